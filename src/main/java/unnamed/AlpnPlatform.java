/*
 * Configures ALPN on an SSLSocket and reads back the protocol the handshake agreed on. A static
 * flag records whether the runtime offers ALPN, and it is decided once when the class loads. If
 * java.specification.version parses as a whole int, the flag is on when that number is 9 or more.
 * Otherwise the flag is on when SSLSocket has a getApplicationProtocol method.
 * configureTlsExtensions writes the offered protocol names through SSLParameters, and
 * getSelectedProtocol reads the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public final class AlpnPlatform extends Platform {
   /**
    * Set only by the static block below, so it keeps one value for the life of the class.
    */
   public static final boolean ALPN_SUPPORTED;

   static {
      String specVersion = System.getProperty("java.specification.version");
      boolean supported = true;
      Integer majorVersion = null;
      // Reads the version as a base-10 int; majorVersion stays null when it is not one
      parse: {
         if (specVersion != null) {
            CharsKt.checkRadix(10);
            int length = specVersion.length();
            if (length != 0) {
               char first = specVersion.charAt(0);
               int firstVsZero = Intrinsics.compare(first, 48);
               int limit = -2147483647;
               int index;
               int negative;
               // A first char below 48 can only start a sign. '-' lowers the bound to
               // Integer.MIN_VALUE and marks the value negative, and '+' is skipped. A lone sign,
               // or any other such char, leaves majorVersion null.
               if (firstVsZero < 0) {
                  if (length == 1) {
                     break parse;
                  }
                  if (first != '-') {
                     if (first != '+') {
                        break parse;
                     }
                     index = 1;
                     negative = 0;
                  } else {
                     limit = Integer.MIN_VALUE;
                     index = 1;
                     negative = index;
                  }
               } else {
                  index = 0;
                  negative = index;
               }
               // Digits build up as a negative number, result = result * 10 - digit, so
               // Integer.MIN_VALUE fits. The sign is flipped at the end unless '-' was read.
               // Example '11': -1, then -11, returned as 11. Example '1.8': -1, then '.' is no
               // digit, so the loop stops and majorVersion stays null.
               int result = 0;
               int limitBeforeMultiply = -59652323;
               while (true) {
                  if (index >= length) {
                     majorVersion = negative != 0 ? Integer.valueOf(result) : Integer.valueOf(-result);
                     break;
                  }
                  int digit = Character.digit((int) specVersion.charAt(index), 10);
                  if (digit < 0) {
                     break;
                  }
                  // Guards against overflow before multiplying. Once result drops below the
                  // current bound, the bound becomes limit / 10. Dropping below that too means
                  // result * 10 would pass limit, so parsing stops with no number.
                  if (result < limitBeforeMultiply) {
                     if (limitBeforeMultiply != -59652323) {
                        break;
                     }
                     limitBeforeMultiply = limit / 10;
                     if (result < limitBeforeMultiply) {
                        break;
                     }
                  }
                  int shifted = result * 10;
                  // A second guard: subtracting the digit must not take the value below limit.
                  if (shifted < limit + digit) {
                     break;
                  }
                  result = shifted - digit;
                  index++;
               }
            }
         }
      }

      // A parsed number below 9 turns support off. A version that did not parse is settled by
      // looking up getApplicationProtocol on SSLSocket by reflection.
      if (majorVersion != null) {
         if (majorVersion.intValue() < 9) {
            supported = false;
         }
      } else {
         try {
            SSLSocket.class.getMethod("getApplicationProtocol");
         } catch (NoSuchMethodException e) {
            supported = false;
         }
      }

      ALPN_SUPPORTED = supported;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> protocols) {
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      // The parameters are changed and then written back with setSSLParameters, so the socket
      // picks up the new protocol list.
      SSLParameters sslParameters = socket.getSSLParameters();
      ArrayList<Protocol> filtered = new ArrayList<>();
      for (Protocol protocol : protocols) {
         // HTTP_1_0 is never offered, and the other protocols keep their order. Example:
         // [HTTP_1_0, HTTP_2, HTTP_1_1] gives ["h2", "http/1.1"].
         if (protocol != Protocol.HTTP_1_0) {
            filtered.add(protocol);
         }
      }

      // The list is presized to the filtered count because filtered is a Collection.
      ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
      for (Protocol protocol : filtered) {
         names.add(protocol.toString());
      }

      sslParameters.setApplicationProtocols(names.toArray(new String[0]));
      socket.setSSLParameters(sslParameters);
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      String protocol = null;
      try {
         // Returns null in two cases: no protocol was agreed (null or ""), or the socket throws
         // UnsupportedOperationException for this call.
         String applicationProtocol = socket.getApplicationProtocol();
         if (applicationProtocol != null && !Intrinsics.areEqual(applicationProtocol, "")) {
            protocol = applicationProtocol;
         }
      } catch (UnsupportedOperationException e) {
      }

      return protocol;
   }
}
