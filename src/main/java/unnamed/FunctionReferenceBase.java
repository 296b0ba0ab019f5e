/*
 * Base for function references that hold an arity and flag bits, along with the receiver, owner,
 * name and signature passed to ReferenceBase. computeReflected returns this, so the reference
 * stands for its own reflected form. toString caches that form in reflected and then prints a
 * fixed description. Equality compares name, signature, flags, arity, receiver and owner
 * container, while hashing uses only owner, name and signature, so equal references always hash
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class FunctionReferenceBase extends ReferenceBase implements FunctionBase, ReflectedCallable {
    public final int arity;
    public final int flags;

    /**
     * Unbound references use CallableReference.NO_RECEIVER as their receiver.
     */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, CallableReference.NO_RECEIVER, name, signature);
    }

    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // Only bit 0 of flags becomes the superclass's boolean: flags 1 and 3 give true, while 0
        // and 2 give false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // Calling getClass on the factory fails with NullPointerException if it is unset, and the
        // reference itself is returned.
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof FunctionReferenceBase) {
            FunctionReferenceBase that = (FunctionReferenceBase) other;
            return name.equals(that.name) &&
                    signature.equals(that.signature) &&
                    flags == that.flags &&
                    arity == that.arity &&
                    Intrinsics.areEqual(receiver, that.receiver) &&
                    getOwnerContainer().equals(that.getOwnerContainer());
        }
        if (other instanceof FunctionReferenceBase) {
            ReflectedCallable reflected = this.reflected;
            if (reflected == null) {
                computeReflected();
                this.reflected = this;
                reflected = this;
            }
            return other.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        getOwnerContainer();
        return (getOwnerContainer().hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public final String toString() {
        ReflectedCallable reflected = this.reflected;
        if (reflected == null) {
            computeReflected();
            this.reflected = this;
            reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        String name = this.name;
        // The name "<init>" marks a constructor reference, which gets its own text. Any other name
        // prints as "function" followed by the name.
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return CommonHelpers.concat("function ", name, " (Kotlin reflection is not available)");
    }
}
