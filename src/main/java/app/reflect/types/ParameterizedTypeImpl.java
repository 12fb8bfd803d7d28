/*
 * Holds a raw class, an optional owner type and an argument array in final fields, implementing
 * ParameterizedType. Equality and hashing use the same three parts, and equals accepts any
 * ParameterizedType implementation, not only this class. getTypeName renders its text through
 * TypeNames, and toString returns the same text.
 */
package app.reflect.types;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

final class ParameterizedTypeImpl implements ParameterizedType, Type {

    private final Class rawType;
    private final Type ownerType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Class rawType, Type ownerType, List typeArguments) {
        Intrinsics.checkNotNullParameter(rawType, "rawType");
        Intrinsics.checkNotNullParameter(typeArguments, "typeArguments");
        this.rawType = rawType;
        this.ownerType = ownerType;
        // toArray copies the list, so later changes to the list do not reach this type.
        this.typeArguments = (Type[]) typeArguments.toArray(new Type[0]);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ParameterizedType) {
            Class raw = this.rawType;
            ParameterizedType other = (ParameterizedType) obj;
            // The owner comparison is null-safe, and the arguments are compared element by
            // element.
            if (Intrinsics.areEqual(raw, other.getRawType()) && Intrinsics.areEqual(this.ownerType, other.getOwnerType()) && Arrays.equals(this.getActualTypeArguments(), other.getActualTypeArguments())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public String getTypeName() {
        // For owner java.util.Map, raw Map.Entry and arguments String and Integer, this gives
        // java.util.Map$Entry<java.lang.String, java.lang.Integer>. With no owner, the raw class's
        // full name is used.
        StringBuilder builder = new StringBuilder();
        Type ownerType = this.ownerType;
        if (ownerType != null) {
            builder.append(TypeNames.typeName(ownerType));
            builder.append("$");
            builder.append(this.rawType.getSimpleName());
        } else {
            builder.append(TypeNames.typeName(this.rawType));
        }

        Type[] arguments = this.typeArguments;
        // With no arguments, the angle brackets are left out; the limit -1 means the list is never
        // truncated.
        if (!(arguments.length == 0)) {
            ArraysKt.joinTo(arguments, builder, ", ", "<", ">", -1, "...", TypeNameFunction.INSTANCE);
        }

        String typeName = builder.toString();
        Intrinsics.checkNotNullExpressionValue(typeName, "toString(...)");
        return typeName;
    }

    @Override
    public int hashCode() {
        int rawHash = this.rawType.hashCode();
        Type owner = this.ownerType;
        // A null owner contributes 0, and equal instances hash alike.
        return (owner != null ? owner.hashCode() : 0) ^ rawHash ^ Arrays.hashCode(this.getActualTypeArguments());
    }

    @Override
    public String toString() {
        return this.getTypeName();
    }
}
