package app.json;

import java.lang.reflect.Type;

import w4.TypeUtil;

/**
 * 基本数据类型包装类型（含String类型）<br>
 */
public final class PrimitiveTypeAdapter implements Deserializer, Serializer {


    @Override
    public final Object serialize(Object object) {
        // Simple values are already in JSON-ready form.
        return object;
    }


    @Override
    public final boolean supports(Class<?> clazz) {
        //默认过滤条件
        return TypeUtil.isSimpleType(clazz);
    }


    /**
     * The parsed value is returned unchanged, with no conversion between, for example, a String
     * and a declared Integer.
     */
    @Override
    public final Object deserialize(Object object, Type type) {
        //对象已是基本类型，直接返回
        return object;
    }

}
