/*
 * A checked exception for a string that matches no enum value under a key; key "tips" with value
 * "x" reads: Unknown enum value "x" for key "tips".
 */
package dralalio.launcher.savesystem;

import core.StringUtils;

public final class RemoteEnumDeserializationException extends Exception {
   public RemoteEnumDeserializationException(String key, String value) {
      super(StringUtils.concatFive("Unknown enum value \"", value, "\" for key \"", key, "\""), null);
   }
}
