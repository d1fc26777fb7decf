/*
 * Subclassing keeps the type argument at runtime, so Gson can parse replies as
 * BRes<AgentListBean>.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentListBean;
import com.melsano.tbxapp.bean.BRes;

class AgentListToken extends TypeToken<BRes<AgentListBean>> {

}
