/*
 * Checks the AI-agent screens against StubServer, with a signed-in user whose id is stored under
 * userId before each test. The first test moves HomeAgentActivity between its chat web page and
 * its category fragment by clicking the subtitle and title. It reads the loaded URL and the
 * callNative bridge from Robolectric's WebView shadow. The second test opens AgentCategoryActivity
 * and follows an agent from the recommended list to its chat screen.
 */
package com.melsano.tbxapp.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melsano.tbxapp.Host;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.AgentCategoryActivity;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.AgentH5ChatActivity;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.HomeAgentActivity;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.fragment.AgentCategoryChildListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.util2.UserPrefs;

/** AI agents by category against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AgentChatJobsTest {

    private final Host host = new Host();

    @Before
    public void signedIn() {
        // The id in the returned map becomes userId, which the chat URL below must carry.
        Map<String, Object> user = Host.signIn("137");
        UserPrefs.putStringPref("userId", (String) user.get("id"));
    }

    @Test
    public void theAssistantOpensTheChatPageAndSwitchesToTheAgentCategories() throws Exception {
        HomeAgentActivity screen = Robolectric.buildActivity(HomeAgentActivity.class).setup().get();
        host.settle();
        assertTrue(screen.aiChatFragment.isVisible());
        assertTrue(screen.binding.subtitleText.isSelected());
        String url = shadowOf(screen.aiChatFragment.binding.webView).getLastLoadedUrl();
        // The chat page's base URL must lie under the tbx.server system property, the address the
        // app is pointed at in these tests.
        assertTrue(api.ApiUrls.chatWebUrl.startsWith(System.getProperty("tbx.server")));
        // The URL is the base, then "userId=" and the stored id, then "&userImg=&appImg=". For id
        // 42 it starts with that base plus "userId=42&userImg=&appImg=", and both image values are
        // empty.
        assertTrue(url, url.startsWith(api.ApiUrls.chatWebUrl + "userId=" + UserPrefs.getStringPref("userId") + "&userImg=&appImg="));
        assertTrue(url, url.endsWith("&isProduction=1"));

        // The title switches to the category fragment and hides the chat fragment rather than
        // removing it; the subtitle later brings the chat back.
        screen.binding.titleText.performClick();
        host.settle();
        assertTrue(screen.categoryFragment.isVisible());
        assertTrue(screen.aiChatFragment.isHidden());
        assertEquals(3, screen.categoryFragment.categories.size());
        host.find("数理思维");

        screen.binding.subtitleText.performClick();
        host.settle();
        assertTrue(screen.aiChatFragment.isVisible());
        // The bridge's class is not imported, so finishCurrentPage is looked up and called by
        // reflection. The call must finish the whole activity, not only hide the chat fragment.
        Object bridge = shadowOf(screen.aiChatFragment.binding.webView).getJavascriptInterface("callNative");
        bridge.getClass().getMethod("finishCurrentPage").invoke(bridge);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theRecommendedTabListsEveryAgentAndOneOpensItsChat() {
        AgentCategoryActivity screen = Robolectric.buildActivity(AgentCategoryActivity.class).setup().get();
        host.settle();
        // 推荐 first, then the two categories of the stand-in
        assertEquals(3, screen.fragmentList.size());
        assertEquals("推荐", screen.categoryList.get(0).getName());
        AgentCategoryChildListFragment all = (AgentCategoryChildListFragment) screen.fragmentList.get(0);
        // The recommended tab lists every agent, three here. Position 2 is the third row, 数学解题思路,
        // whose chat id is 1103.
        assertEquals(3, all.adapter.getData().size());

        host.find("数学解题思路");
        // The click is sent through the adapter's item listener directly, not by a touch on the
        // row.
        all.adapter.getOnItemClickListener().onItemClick(all.adapter, all.binding.recyclerView, 2);
        host.settle();
        assertTrue(host.top() instanceof AgentH5ChatActivity);
        assertEquals("1103", host.top().getIntent().getStringExtra("chatId"));
        assertEquals("数学解题思路", host.top().getIntent().getStringExtra("title"));
    }
}
