/*
 * Wraps TypeNames.typeName as a one-argument function reference, reported under the name
 * typeToString. ParameterizedTypeImpl.getTypeName passes it to joinTo to render each type
 * argument. A null argument fails the non-null check.
 */
package app.reflect.types;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

final class TypeNameFunction extends FunctionReferenceImpl implements Function1 {
    public static final TypeNameFunction INSTANCE = new TypeNameFunction();

    TypeNameFunction() {
        super(1, TypeNames.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
    }

    @Override
    public Object invoke(Object value) {
        return this.convert((Type) value);
    }

    public final String convert(Type type) {
        Intrinsics.checkNotNullParameter(type, "p0");
        return TypeNames.typeName(type);
    }
}
