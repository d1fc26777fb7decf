/*
 * Subclassing keeps the type argument at runtime, so Gson can parse replies as
 * BRes<AgentListItemBean>.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentListItemBean;
import com.melsano.tbxapp.bean.BRes;

class AgentListItemToken extends TypeToken<BRes<AgentListItemBean>> {

}
