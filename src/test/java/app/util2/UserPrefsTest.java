/*
 * Robolectric tests of the shared helpers: a saved user is readable through both UserPrefs and
 * SpUtils and cleared by logout, counts, dates and durations come out as the screens show them,
 * and small text and number helpers behave as expected.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules the shared helpers carry: the stored login state, and the number and date texts the
 * screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPrefsTest {

    @Test
    public void loginIsStoredAndLogoutClearsIt() {
        UserInfoModel user = new UserInfoModel();
        user.setId("10001");
        user.setUserkey("key-1");
        user.setNick_name("学员1234");
        user.setPhone("13800001234");
        UserPrefs.saveUser(user);
        assertEquals("key-1", UserPrefs.getUserKey());
        // The older screens read the same store.
        assertEquals("10001", SpUtils.getUserId());
        assertEquals("学员1234", SpUtils.getNickname());

        // A later user without a phone does not keep the earlier user's phone.
        UserInfoModel other = new UserInfoModel();
        other.setId("10002");
        other.setUserkey("key-2");
        UserPrefs.saveUser(other);
        assertEquals("", SpUtils.getPhone());

        // Clearing through SpUtils must empty what UserPrefs reads; the values come back as empty
        // strings, not null.
        SpUtils.emptyUserInfo();
        assertEquals("", UserPrefs.getUserKey());
        assertEquals("", UserPrefs.getStringPref("userId"));
    }

    @Test
    public void clickCountsFromTenThousandAreShownInWan() {
        assertEquals("0", ClickCountFormatter.format(null));
        assertEquals("9999", ClickCountFormatter.format("9999"));
        // 12345 is at least ten thousand, so 12345 / 10000 = 1.2345 is shown to one decimal as
        // 1.2万, while 9999 stays plain digits.
        assertEquals("1.2万", ClickCountFormatter.format("12345"));
        assertEquals("0", ClickCountFormatter.normalize("abc"));
    }

    @Test
    public void serverTimestampsAreSeconds() {
        // The ten-digit server value is seconds, so it must match the long millisecond value;
        // computing expected keeps this true in any time zone.
        String expected = DateUtils.format(1700000000000L, "yyyy-MM-dd");
        assertEquals(expected, DateUtils.format("1700000000", "yyyy-MM-dd"));
        assertEquals("2024年03月05日", DateUtils.format("2024-03-05", "yyyy年MM月dd日"));
        assertEquals("", DateUtils.format("", "yyyy-MM-dd"));
        // Month 1 means February here, and 2024 is a leap year, so the month ends on the 29th.
        assertEquals("2024-02-01", DateUtils.startOfMonth(2024, 1));
        assertEquals("2024-02-29", DateUtils.endOfMonth(2024, 1));
        // 65 seconds is 1 minute 5 seconds, zero-padded as mm:ss.
        assertEquals("01:05", DateUtils.formatDuration(65));
    }

    @Test
    public void collectResultIsDoneOnlyForResultOne() {
        CollectResult result = new CollectResult();
        assertFalse(result.isSuccess());
        result.setResult("1");
        assertTrue(result.isSuccess());
    }

    @Test
    public void textHelpers() {
        assertEquals("中文", JsonUtils.unescapeUnicode("\\u4e2d\\u6587"));
        assertEquals("http://h/a%E4%B8%AD%20b.pdf", NetworkUtil.buildUrl("http://h/a中 b.pdf"));
        // 2 divided by 3 comes out as 0.67 with two decimals; 0.67 as a percent is the whole
        // number 67.
        assertEquals("0.67", MathUtils.divideToString(2, "2", "3"));
        assertEquals("67", MathUtils.toPercent(0, "0.67"));
    }
}
