/*
 * Converts any Map into a new HashMap with String keys. Each value goes through
 * ConvertedValue.convert with the same token, and the finished map is wrapped.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MapConverter implements TypeConverter {
   @Override
   public boolean isSupported(Object value) {
      return value instanceof Map;
   }

   @Override
   public ConvertedValue convert(Object value, OperatorToken token) {
      HashMap map = new HashMap<>();
      Iterator iterator = ((Map) value).entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         // Keys become strings through toString, so a null key throws. Two keys with the same
         // string form collapse into one entry, and the later one wins.
         map.put(entry.getKey().toString(), ConvertedValue.convert(entry.getValue(), token));
      }

      return ConvertedValue.wrap(map);
   }
}
