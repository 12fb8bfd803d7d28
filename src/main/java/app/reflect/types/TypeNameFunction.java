package app.reflect.types;

import D7.q_2;
import D7.t_2;

import java.lang.reflect.Type;

/**
 * Function object that names one Type through TypeNames.typeName; used for type arguments in
 * getTypeName.
 */
final class TypeNameFunction extends q_2 implements C7.l_2 {
    public static final TypeNameFunction INSTANCE = new TypeNameFunction();

    TypeNameFunction() {
        super(1, TypeNames.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
    }

    @Override
    public Object j(Object value) {
        return this.convert((Type) value);
    }

    public final String convert(Type p0) {
        t_2.g(p0, "p0");
        return TypeNames.typeName(p0);
    }
}
