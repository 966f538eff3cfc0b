/*
 * Parcelable pair of an activity result code and an optional Intent, with a readable toString.
 * writeToParcel writes the code, then a 0 or 1 flag for whether data is present, then the Intent
 * only when present. Reading back must follow that same order.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
   public static final Parcelable.Creator<ActivityResult> CREATOR = new ActivityResultCreator(1);
   public final Intent data;
   public final int resultCode;

   public ActivityResult(Intent data, int resultCode) {
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final java.lang.String toString() {
      java.lang.StringBuilder builder = new java.lang.StringBuilder("ActivityResult{resultCode=");
      // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code, for example 5, prints as
      // its number.
      builder.append(this.resultCode != -1 ? (this.resultCode != 0 ? java.lang.String.valueOf(this.resultCode) : "RESULT_CANCELED") : "RESULT_OK");
      builder.append(", data=");
      builder.append(this.data);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.resultCode);
      Intent data = this.data;
      int hasData;
      if (data == null) {
         hasData = 0;
      } else {
         hasData = 1;
      }

      dest.writeInt(hasData);
      if (data != null) {
         data.writeToParcel(dest, flags);
      }
   }
}
