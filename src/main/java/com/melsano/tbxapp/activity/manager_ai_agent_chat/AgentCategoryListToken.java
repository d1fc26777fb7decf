/*
 * The subclass keeps the nested generic type at runtime, so Gson parses a reply as
 * BRes<List<AgentCategoryItemBean>>.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentCategoryItemBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.List;

class AgentCategoryListToken extends TypeToken<BRes<List<AgentCategoryItemBean>>> {

}
