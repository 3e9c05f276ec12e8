/*
 * Base for property references whose equality and hash come from owner, name and signature. Field
 * a, set from flag bit 2, marks a reference that cannot be reflected. For such a reference,
 * compute returns the reference itself, getReflected and p throw, and toString falls back to fixed
 * text.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class n extends CallableReference implements KProperty {
    public final boolean a;

    public n() {
        this.a = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof n) {
            n reference = (n) obj;
            // Two references are equal when owner, name and signature match and the bound
            // receivers are equal.
            if (getOwner().equals(reference.getOwner()) && getName().equals(reference.getName()) && getSignature().equals(reference.getSignature()) && Intrinsics.areEqual(getBoundReceiver(), reference.getBoundReceiver())) {
                return true;
            }
            return false;
        } else if (obj instanceof KProperty) {
            // Any other KProperty is compared against the reflected form of this reference.
            return obj.equals(compute());
        } else {
            return false;
        }
    }

    @Override
    public KCallable getReflected() {
        if (this.a) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        return (KProperty) super.getReflected();
    }

    @Override
    public int hashCode() {
        // Computes (owner × 31 + name) × 31 + signature; the bound receiver is left out, which
        // still gives equal references equal hashes.
        return getSignature().hashCode() + ((getName().hashCode() + (getOwner().hashCode() * 31)) * 31);
    }

    public KProperty p() {
        if (this.a) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        return (KProperty) super.getReflected();
    }

    @Override
    public String toString() {
        KCallable compute = compute();
        // If compute returned a different object, its text is used; otherwise the text is the name
        // followed by a note that reflection is not available.
        if (compute != this) {
            return compute.toString();
        }
        StringBuilder builder = new StringBuilder("property ");
        builder.append(getName());
        builder.append(" (Kotlin reflection is not available)");
        return builder.toString();
    }

    @Override
    public KCallable compute() {
        return this.a ? this : super.compute();
    }

    public n(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 1 of flags goes to the super constructor as a boolean, and bit 2 sets a; for
        // example, flags 3 sets both and flags 0 sets neither.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.a = (flags & 2) == 2;
    }
}
