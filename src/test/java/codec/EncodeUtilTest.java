package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.melsano.tbxapp.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The request/response encoding the app shares with its server: what the app encodes the server
 * reads, what the server sends the app opens, and bad text opens to "".
 */
@RunWith(RobolectricTestRunner.class)
public class EncodeUtilTest {

    @Test
    public void appAndServerReadEachOther() {
        assertEquals(StubServer.AES_KEY, App.instance.httpAesKey);
        String json = "{\"userkey\":\"key-1\",\"page\":\"1\",\"name\":\"学员\"}";

        String sent = EncodeUtil.encode(json);
        assertNotEquals(json, sent);
        assertEquals(json, StubServer.decrypt(sent));

        String answer = "{\"code\":200,\"message\":\"ok\",\"data\":{\"result\":\"成功\"}}";
        assertEquals(answer, EncodeUtil.decrypt(StubServer.encrypt(answer)));
        assertEquals(answer, EncodeUtil.decode(StubServer.encrypt(answer)));
        assertEquals(json, EncodeUtil.decryptPostData(sent));
    }

    @Test
    public void textThatIsNotEncodedOpensToEmpty() {
        assertEquals("", EncodeUtil.decrypt("not base64 at all"));
        assertEquals("", EncodeUtil.decrypt(""));
        assertEquals("", EncodeUtil.decrypt(null));
    }
}
