/*
 * Rebuilds a FavaDiagnosticsEntity from a Parcel by reading tagged fields in a loop until the data
 * position reaches the bound taken at the start, and supplies typed arrays of the entity.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        // Fields absent from the parcel keep these defaults: a null name and zero numbers.
        String name = null;
        int versionCode = 0;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps only its low 16 bits, which select the field: ids
            // 1, 2 and 3 fill versionCode, name and value, and any other id takes the default
            // branch.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.q(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.g(parcel, header);
                    break;
                case 3:
                    value = SafeParcelReader.q(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.l(parcel, end);
        // Argument order is versionCode, value, name, which differs from the field ids 1, 3, 2.
        return new FavaDiagnosticsEntity(versionCode, value, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
