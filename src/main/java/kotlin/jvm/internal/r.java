package kotlin.jvm.internal;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

public class r {
    public static Object a(Object obj, int arity) {
        if (obj != null) {
            boolean matches = true;
            if (!(obj instanceof kotlin.Function) || (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity()
                    : obj instanceof kotlin.jvm.functions.Function0 ? 0
                    : obj instanceof kotlin.jvm.functions.Function1 ? 1
                    : obj instanceof kotlin.jvm.functions.Function2 ? 2
                    : obj instanceof kotlin.jvm.functions.Function3 ? 3
                    : obj instanceof kotlin.jvm.functions.Function4 ? 4
                    : obj instanceof Function5 ? 5
                    : obj instanceof Function6 ? 6
                    : obj instanceof Function7 ? 7
                    : obj instanceof Function8 ? 8
                    : obj instanceof Function9 ? 9
                    : obj instanceof kotlin.jvm.functions.Function10 ? 10
                    : obj instanceof kotlin.jvm.functions.Function11 ? 11
                    : obj instanceof kotlin.jvm.functions.Function12 ? 12
                    : obj instanceof kotlin.jvm.functions.Function13 ? 13
                    : obj instanceof kotlin.jvm.functions.Function14 ? 14
                    : obj instanceof kotlin.jvm.functions.Function15 ? 15
                    : obj instanceof kotlin.jvm.functions.Function16 ? 16
                    : obj instanceof kotlin.jvm.functions.Function17 ? 17
                    : obj instanceof kotlin.jvm.functions.Function18 ? 18
                    : obj instanceof kotlin.jvm.functions.Function19 ? 19
                    : obj instanceof kotlin.jvm.functions.Function20 ? 20
                    : obj instanceof kotlin.jvm.functions.Function21 ? 21
                    : obj instanceof kotlin.jvm.functions.Function22 ? 22 : -1) != arity) {
                matches = false;
            }
            if (!matches) {
                b(obj, "kotlin.jvm.functions.Function" + arity);
                throw null;
            }
        }
        return obj;
    }

    public static void b(Object obj, String targetType) {
        String className;
        if (obj == null) {
            className = "null";
        } else {
            className = obj.getClass().getName();
        }
        ClassCastException classCastException = new ClassCastException(className + " cannot be cast to " + targetType);
        Intrinsics.sanitizeStackTrace(classCastException, r.class.getName());
        throw classCastException;
    }
}
