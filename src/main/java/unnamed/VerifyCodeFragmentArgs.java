/*
 * Holds two string navigation arguments, a phone number and its formatted form, and rebuilds them
 * from a Bundle. fromBundle checks its input and the constructor takes any values as given.
 * fromBundle requires both keys to be present with non-null values and throws
 * IllegalArgumentException otherwise. equals, hashCode and toString treat the pair as a value.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeFragmentArgs implements NavArgs {
   public final String phoneNumber;
   public final String phoneNumberFormatted;

   public VerifyCodeFragmentArgs(String phoneNumber, String phoneNumberFormatted) {
      this.phoneNumber = phoneNumber;
      this.phoneNumberFormatted = phoneNumberFormatted;
   }

   /**
    * phoneNumber is checked before phoneNumberFormatted, so a bundle missing both reports
    * phoneNumber. A key that is present but holds null gets the "marked as non-null" message
    * instead of the "missing" one.
    */
   public static final VerifyCodeFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before any value is read, so values are unparcelled with this
      // class's loader.
      bundle.setClassLoader(VerifyCodeFragmentArgs.class.getClassLoader());
      String phoneNumber;
      if (bundle.containsKey("phoneNumber")) {
         phoneNumber = bundle.getString("phoneNumber");
         if (phoneNumber == null) {
            throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
         }

         if (bundle.containsKey("phoneNumberFormatted")) {
            String phoneNumberFormatted = bundle.getString("phoneNumberFormatted");
            if (phoneNumberFormatted == null) {
               throw new IllegalArgumentException("Argument \"phoneNumberFormatted\" is marked as non-null but was passed a null value.");
            } else {
               return new VerifyCodeFragmentArgs(phoneNumber, phoneNumberFormatted);
            }
         } else {
            throw new IllegalArgumentException("Required argument \"phoneNumberFormatted\" is missing and does not have an android:defaultValue");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
      }
   }

   /**
    * Equal only when both strings match under Intrinsics.areEqual.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof VerifyCodeFragmentArgs)) {
         return false;
      } else {
         VerifyCodeFragmentArgs other = (VerifyCodeFragmentArgs) o;
         if (Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            if (Intrinsics.areEqual(this.phoneNumberFormatted, other.phoneNumberFormatted)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is phoneNumber.hashCode() * 31 + phoneNumberFormatted.hashCode(), wrapping on int
      // overflow. It uses the same two strings that equals compares.
      int result = this.phoneNumber.hashCode() * 31;
      return this.phoneNumberFormatted.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Builds the text up to "phoneNumberFormatted=". MathUtil.appendTail is given the builder,
      // the formatted number and ")" for the rest.
      StringBuilder builder = (new StringBuilder()).append("VerifyCodeFragmentArgs(phoneNumber=").append(this.phoneNumber).append(", phoneNumberFormatted=");
      String formatted = this.phoneNumberFormatted;
      return MathUtil.appendTail(builder, formatted, ")");
   }
}
