/*
 * Pins down, against kotlin-stdlib, how r.a treats values cast to a function of a given arity, how
 * a property reference built on n compares, hashes and prints, and the exact styleable id array.
 * The subclass P lets each test choose the receiver, name and flags, and its target field swaps
 * what the reference resolves to.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import com.zalvolio.ruler.R$styleable;

import org.junit.Test;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.n;
import kotlin.jvm.internal.r;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

/** Kotlin r (arity check) and n (property reference) on kotlin-stdlib; R$styleable ids. */
public class KotlinRefJobsTest {

    static class P extends n {
        KCallable target;

        P(Object receiver, String name, int flags) {
            super(receiver, String.class, name, "getX()", flags);
        }

        @Override
        protected KCallable computeReflected() {
            // With no target the reference resolves to itself; setting one changes what
            // getReflected returns.
            return target == null ? this : target;
        }

        public boolean isLateinit() { return false; }

        public boolean isConst() { return false; }

        public KProperty.Getter getGetter() { return null; }
    }

    @Test
    public void arityCheck() {
        Function1<Object, Object> f = o -> o;
        Lambda<Object> three = new Lambda<Object>(3) { };
        assertNull(r.a(null, 5));
        assertSame(f, r.a(f, 1));
        assertSame(three, r.a(three, 3));
        // f takes one argument, so asking for arity 2 fails with a message naming Function2, and
        // the top stack frame must not lie inside r.
        ClassCastException e = assertThrows(ClassCastException.class, () -> r.a(f, 2));
        assertEquals(f.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function2", e.getMessage());
        assertNotEquals(r.class.getName(), e.getStackTrace()[0].getClassName());
        e = assertThrows(ClassCastException.class, () -> r.a("text", 0));
        assertEquals("java.lang.String cannot be cast to kotlin.jvm.functions.Function0", e.getMessage());
    }

    @Test
    public void propertyReference() {
        P a = new P("r", "x", 0);
        // Equality is expected to follow receiver and name, with two null receivers counting as
        // equal, while hashCode ignores the receiver.
        assertEquals(a, new P("r", "x", 0));
        assertEquals(new P(null, "x", 0), new P(null, "x", 0));
        assertNotEquals(a, new P(null, "x", 0));
        assertNotEquals(a, new P("r", "y", 0));
        assertEquals(a.hashCode(), new P("q", "x", 0).hashCode());
        assertEquals("property x (Kotlin reflection is not available)", a.toString());
        assertTrue(a.getOwner() instanceof KClass);
        P b = new P("r", "x", 0);
        b.target = new P("r", "y", 0);
        // toString prints the target's name y, not the reference's own x.
        assertEquals("property y (Kotlin reflection is not available)", b.toString());
        assertSame(b.target, b.getReflected());
        // Flags 3 drops the KClass owner, keeps the own name x in toString despite target y, and
        // makes getReflected and p throw.
        P synthetic = new P("r", "x", 3);
        synthetic.target = b.target;
        assertFalse(synthetic.getOwner() instanceof KClass);
        assertEquals("property x (Kotlin reflection is not available)", synthetic.toString());
        assertThrows(UnsupportedOperationException.class, synthetic::getReflected);
        assertThrows(UnsupportedOperationException.class, synthetic::p);
    }

    @Test
    public void styleableIdsKept() {
        // Any change to these generated attribute ids fails this check.
        assertArrayEquals(new int[]{2130969727, 2130969728, 2130969729, 2130969730, 2130969731}, R$styleable.attrIds);
    }
}
