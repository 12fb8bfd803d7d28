// Stands in for kotlin.jvm.JvmClassMappingKt (java, javaObjectType) under its minified name.
package B7;

import app.reflect.types.Declaration;

import kotlin.jvm.JvmClassMappingKt;

public final class a_2 {
    private a_2() {
    }

    // The class itself; a primitive stays primitive.
    public static Class a(Declaration declaration) {
        return declaration.getJClass();
    }

    // The class with a primitive boxed, as kotlin maps it.
    public static Class b(Declaration declaration) {
        return JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(declaration.getJClass()));
    }
}
