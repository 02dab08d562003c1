package app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a_2;

/**
 * Set集合解析转换<br>
 */
public final class SetTypeAdapter implements Deserializer {


    @Override
    public final boolean supports(Class<?> clazz) {
        //默认过滤条件
        return Set.class.isAssignableFrom(clazz);
    }

    @Override
    public final Object deserialize(Object object, Type type) {

        // Non-array input returns null for the next deserializer.
        if (!object.getClass().equals(a_2.class))
            return null;

        a_2  jsonArray= (a_2) object;

        //兼容无泛形定义情况
        Set set = new HashSet();
        //获取泛形Type对象（默认无泛型使用Object）
        Type paramsType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        //循环解析及添加
        for (int i = 0; i < jsonArray.a(); i++) {
            // The result is always a HashSet whatever Set type is declared. Elements equal after
            // conversion collapse, and order is lost.
            set.add(JsonParser.convertValue(jsonArray.a(i), paramsType));
        }

        return set;
    }
}
