package app.json;

import java.lang.reflect.Type;
import java.math.BigDecimal;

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
     * A number takes the declared number type: the parser gives a small number as an Integer and a
     * bare number as its text, which a Long or Double field or cast would refuse. Any other value
     * is returned unchanged.
     */
    @Override
    public final Object deserialize(Object object, Type type) {
        if (object instanceof Number || object instanceof String) {
            BigDecimal number;
            try {
                number = new BigDecimal(object.toString());
            } catch (NumberFormatException e) {
                return object;
            }
            if (type == Long.class || type == long.class) return number.longValue();
            if (type == Integer.class || type == int.class) return number.intValue();
            if (type == Double.class || type == double.class) return number.doubleValue();
            if (type == Float.class || type == float.class) return number.floatValue();
            if (type == Short.class || type == short.class) return number.shortValue();
            if (type == Byte.class || type == byte.class) return number.byteValue();
        }
        //对象已是基本类型，直接返回
        return object;
    }

}
