/*
 * Parcelable creator that rebuilds a WakeLockEvent from a parcel. createFromParcel takes an end
 * position from SafeParcelReader.u and reads field headers until the parcel position reaches it.
 * It switches on each header's low 16 bits, hands the full header to the matching reader and
 * stores the result in the local for that id. Headers with unknown ids go to the default case.
 * After passing end to SafeParcelReader.l, it builds the event from the locals. Any field missing
 * from the parcel keeps its default of zero, false or null.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

/**
 * WakeLockEvent 的 Creator：从 Parcel 读取各字段并创建对象
 */
public final class WakeLockEventCreator
    implements Parcelable.Creator {
  /**
   * 从 Parcel 读取数据并创建 WakeLockEvent
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // 获取结束位置
    int end   = SafeParcelReader.u(parcel);
    // 已知的字段
    int versionCode = 0;
    // These defaults are used whenever the matching id never appears in the loop.
    int wakeLockType = 0;
    int eventType = 0;
    int eventState = 0;
    boolean isAcquired = false;
    long timeMillis = 0L;
    long eventKey = 0L;
    long intervalMillis = 0L;
    String tag = null;
    ArrayList<String> callingPackages = null;
    String hostPackage = null;
    String timeoutMillis = null;
    String secondaryTag = null;
    String packageName = null;
    float extraInfo = 0.0F;
    // If the position already equals end, the loop is skipped and every field keeps its default.
    while (parcel.dataPosition() < end) {// 循环读取每个字段
      // The whole header int, not just the id, goes to each reader below.
      int fieldId = parcel.readInt();
      // 头部的低 16 位是字段 ID
      switch ((char) fieldId) {
        // The char cast keeps the low 16 bits of the header: for example, 0x00120004 becomes 4 and
        // is read into tag.
        case 1:
          versionCode = SafeParcelReader.q(parcel, fieldId);
          break;
        case 2:
          timeMillis = SafeParcelReader.r(parcel, fieldId);
          break;
        case 4:
          tag = SafeParcelReader.g(parcel, fieldId);
          break;
        case 5:
          eventType = SafeParcelReader.q(parcel, fieldId);
          break;
        case 6:
          callingPackages = SafeParcelReader.i(parcel, fieldId);
          break;
        case 8:
          eventKey = SafeParcelReader.r(parcel, fieldId);
          break;
        case 10:
          timeoutMillis = SafeParcelReader.g(parcel, fieldId);
          break;
        case 11:
          wakeLockType = SafeParcelReader.q(parcel, fieldId);
          break;
        case 12:
          hostPackage = SafeParcelReader.g(parcel, fieldId);
          break;
        case 13:
          secondaryTag = SafeParcelReader.g(parcel, fieldId);
          break;
        case 14:
          eventState = SafeParcelReader.q(parcel, fieldId);
          break;
        case 15:
          extraInfo = SafeParcelReader.o(parcel, fieldId);
          break;
        case 16:
          intervalMillis = SafeParcelReader.r(parcel, fieldId);
          break;
        case 17:
          packageName = SafeParcelReader.g(parcel, fieldId);
          break;
        case 18:
          isAcquired = SafeParcelReader.m(parcel, fieldId);
          break;
        // Ids with no case, such as 3, 7, 9 or anything above 18, land here, so unknown fields do
        // not stop parsing.
        default:
          // 跳过其他字段
          SafeParcelReader.t(parcel, fieldId);
          break;
      }
    }
    // Runs once after the loop, with the same end value that bounded it.
    SafeParcelReader.l(parcel, end);
    // 创建 WakeLockEvent 对象
    return new WakeLockEvent(versionCode, timeMillis, wakeLockType,
        tag, eventType, callingPackages, hostPackage, eventKey,
        eventState, timeoutMillis, secondaryTag, extraInfo, intervalMillis, packageName, isAcquired);
  }
  /**
   * Creates an array of the desired length.
   *
   * @param size the desired array size.
   * @return an array of the desired size.
   */
  @Override
  public final Object[] newArray(int size) {
    // Typed as WakeLockEvent[] so the array can hold events built by createFromParcel.
    return new WakeLockEvent[size];
  }
}
