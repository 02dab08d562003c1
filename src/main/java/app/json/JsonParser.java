/*
 * Turns JSON text, or values already parsed into a_2 or b_2, into Java objects of a requested
 * Type. parseJson trims the text and wraps bracketed or braced text in a_2 or b_2. convertValue
 * then offers the value to each deserializer whose supports accepts the raw class of the type, in
 * list order, and the adapters call convertValue again for elements and fields.
 */
package app.json;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a_2;
import org.json.alipay.b_2;

import w4.TypeUtil;

/**
 * Json解析管理<br>
 */
public final class JsonParser {

    /**
     * 配置解析器
     */
    public static List<Deserializer> deserializers = new ArrayList<Deserializer>();

    static {
        //添加（基础数据类型包裹类型、String）序列实现
        deserializers.add(new PrimitiveTypeAdapter());
        deserializers.add(new EnumTypeAdapter());
        deserializers.add(new DateTypeAdapter());
        // SetTypeAdapter sits before CollectionTypeAdapter, so Set types are built by it;
        // CollectionTypeAdapter sees a Set only when SetTypeAdapter returned null.
        deserializers.add(new MapTypeAdapter());
        //添加Set序列实现
        deserializers.add(new SetTypeAdapter());
        //添加（List、Vector、Stack）广义解析转换实现
        deserializers.add(new CollectionTypeAdapter());
        //添加（Array数组广义解析转换实现
        deserializers.add(new ArrayTypeAdapter());
        //添加（一般类型对象值添加到对象
        deserializers.add(new ObjectTypeAdapter());
    }

    @SuppressWarnings("unchecked")
    public static final <T> T convertValue(Object object, Type type) {
        //依次尝试支持该类型的解析器，返回第一个非空结果
        for (Deserializer deserializer : deserializers) {
            if (deserializer.supports(TypeUtil.getRawClass(type))) {
                Object value = deserializer.deserialize(object, type);
                if (value != null) {
                    return (T) value;
                }
            }
        }
        return null;
    }

    /**
     * 根据指定参数将Json串转换成指定的对象<br>
     *
     * @param json Json字符串
     * @param type 泛形Type对象
     * @return 解析出的模型对象
     */
    public static final Object parseJson(String json, Type type) {
        // The empty test runs before trimming, so whitespace-only text is trimmed to an empty
        // string and passed on to convertValue.
        if (json == null || json.length() == 0) {
            return null;
        }
        //转换为Json对象
        Object object;
        //获取Json字符串值，并去除左右空格
        json = json.trim();
        //Array Json串转换处理
        if (json.startsWith("[") && json.endsWith("]")) {
            object = new a_2(json);
        }
        //Object Json串转换处理
        else if (json.startsWith("{") && json.endsWith("}")) {
            object = new b_2(json);
        }
        //根据类型转换
        else {
            return convertValue(json, type);
        }
        //解析约定值
        return convertValue(object, type);
    }

}
