/*
 * Turns Java objects into JSON text by first reducing them to plain values through an ordered,
 * shared list of serializers, then rendering the result. toSerializable asks each serializer in
 * list order, and the adapters call back into it for nested values; toJson then branches on the
 * shape of the result: simple value, collection or map.
 */
package app.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.a_2;
import org.json.alipay.b_2;

import w4.TypeUtil;

/**
 * Json编码处理Object转为Json数据
 */
public final class JsonEncoder {

    /**
     * 配置解析器
     */
    public static List<Serializer> serializers = new ArrayList<Serializer>();

    static {
        //添加（基础数据类型包裹类型、String）序列实现
        serializers.add(new PrimitiveTypeAdapter());
        // ObjectTypeAdapter supports every class, so it must stay last; placed earlier it would
        // turn collections and arrays into maps of their fields.
        serializers.add(new EnumTypeAdapter());
        serializers.add(new DateTypeAdapter());
        serializers.add(new MapTypeAdapter());
        //添加（List、Vector、Stack）的序列实现
        serializers.add(new CollectionTypeAdapter());
        //添加（Array数组广义解析转换实现
        serializers.add(new ArrayTypeAdapter());
        //添加（一般类型对象添加到序列
        serializers.add(new ObjectTypeAdapter());
    }

    /**
     * 将对象转换为Json字符串<br>
     *
     * @param object 对象
     * @return 转换后的Json字符串
     */
    public static String toJson(Object object) {
        //对象空值处理
        if (object == null) {
            return null;
        }
        //获取转换后的对象
        object = toSerializable(object);
        //对象为基元数据类型处理
        if (TypeUtil.isSimpleType(object.getClass())) {
            return b_2.c(object.toString());
        }
        //判断对象是否为List集合
        else if (Collection.class.isAssignableFrom(object.getClass())) {
            List list = (List) object;
            a_2 jsonArray = new a_2(list);
            return jsonArray.toString();
        }
        //判断是否为Map集合
        else if (Map.class.isAssignableFrom(object.getClass())) {
            // ObjectTypeAdapter returns a TreeMap, so plain objects reach this branch with their
            // fields in name order.
            Map map = (Map) object;
            b_2 jsonObject = new b_2(map);
            return jsonObject.toString();
        }

        throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
    }

    /**
     * 对象转序列化实现<br>
     *
     * @param object 对象
     * @return 序列化后的Object对象
     */
    public static Object toSerializable(Object object) {
        //空值处理
        if (object == null)
            return null;
        //依次解析、转换对象
        for (Serializer serializer : serializers) {
            if (serializer.supports(object.getClass())) {
                Object obj = serializer.serialize(object);
                if (obj != null)
                    return obj;
            }
        }

        // Reached only when no serializer supports the class or every supporting one returned
        // null.
        throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
    }
}
