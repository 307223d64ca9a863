package quanofen.zsd.com;

/** Refers to R's ids as an Android class of the app would, and prints each. */
public class ResourceIds {

    /**
     * Prints each name with its id so the values can be checked by eye.
     */
    public static void main(String[] args) {
        print("layout/showphoto", R.layout.showphoto);
        print("id/ShowImageView", R.id.ShowImageView);
        print("string/app_name", R.string.app_name);
        print("drawable/ic_launcher", R.drawable.ic_launcher);
        print("dimen/padding_medium", R.dimen.padding_medium);
        print("style/AppTheme", R.style.AppTheme);
    }

    private static void print(String name, int id) {
        // Zero-pads to eight hex digits so all four bytes show, e.g. 0x7f030000 rather than a
        // shorter form.
        System.out.printf("%s 0x%08x%n", name, id);
    }
}
