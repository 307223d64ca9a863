/*
 * Checks by reflection that each field of R's nested classes is a public static final int whose
 * top byte is 0x7f, whose type byte (bits 16–23) matches its class's other fields, and whose id
 * appears nowhere else. Two maps live across all classes: one records which class claimed each
 * type byte, the other which field owns each id.
 */
package quanofen.zsd.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** The rules a caller compiling against R relies on, checked over every id R holds. */
public class RTest {

    @Test
    public void everyIdIsAConstantOfTheAppPackageWithOneTypeByteANestedClassAndUnique() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Stays null until a class's first field sets it, so a class with no fields claims no
            // type byte.
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int modifiers = field.getModifiers();
                assertTrue(name + " is public static final",
                        Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
                assertEquals(name + " is an int", int.class, field.getType());
                // Reading with a null receiver works because the field was just asserted static.
                int id = field.getInt(null);
                assertEquals(name + " carries the package byte", 0x7f, id >>> 24);
                // For example, 0x7f030001 >>> 16 gives 0x7f03, and masking with 0xff leaves 0x03.
                int fieldTypeByte = (id >>> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = fieldTypeByte;
                    assertNull("type byte of " + type.getSimpleName() + " is not another class's",
                            typeOwners.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " has its class's type byte", (int) typeByte, fieldTypeByte);
                // The put returns the earlier owner of the same id, so any repeat across classes
                // fails here.
                assertNull(name + " is not the id of another resource", idOwners.put(id, name));
            }
        }
    }
}
