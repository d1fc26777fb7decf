/*
 * Lists the audio books already downloaded to the device. onViewCreated scans the audio directory
 * and takes the part of each file name after its first underscore as a book id. It joins those ids
 * with commas into the ids field and, if any were found, asks the server for those books. The
 * callback fills an adapter set to show audio status and toggles the empty notice. Pull-to-refresh
 * and load-more are both disabled, and the onStart2 hook repeats the request with the stored ids.
 * Tapping a row opens that book through the audio manager.
 */
package com.melsano.tbxapp.activity.book_audio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.manager.AudioManager;
import com.melsano.tbxapp.manager.FileUtils;

import java.util.ArrayList;
import java.util.List;

import app.book.adapter.BookItemAdapter;
import api.ApiUrls;
import ui.binding.ListRefreshBinding;
import refresh.listener.RefreshLifecycleListener;
import network2.EncryptedTypedCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

// 音频下载管理Fragment
@Deprecated
public class AudioDownloadFragment extends BFrag implements RefreshLifecycleListener {

    public ListRefreshBinding binding;

    // 列表适配器
    public BookItemAdapter adapter;
    // 音频管理器
    public AudioManager manager;

    // 已保存的音频数据列表
    public ArrayList<String> savedAudioids = null;
    // 已保存的音频ID列表
    public ArrayList<String> idList = null;

    /**
     * Holds the comma-joined ids without a trailing comma, built in onViewCreated; it stays empty
     * when no file name contains an underscore, and loadBookshelf sends whatever it holds.
     */
    public String ids = "";

    @Override
    public final void onStart2() {
        // Repeats the lookup with the ids gathered in onViewCreated; the directory is not scanned
        // again here.
        loadBookshelf();
    }

    @Override
    public final void onFinish() {

    }

    /**
     * 加载已下载的音频书籍列表
     * 通过传入音频ID列表，向服务器请求对应的图书详情信息
     */
    public final void loadBookshelf() {
        // Keys and values pair by index, so the request sends the stored ids with s_type 3.
        RequestParams params = new RequestParams(ApiUrls.booksByIdsUrl);
        addRequestParams(params, new String[]{"ids", "s_type"}, new String[]{ids, "3"});
        x.http().post(params, new EncryptedTypedCallback<List<BookItemModel>>(requireActivity(), params.getUri(), new TypeToken<BRes<List<BookItemModel>>>(){}) {
            @Override
            public void onRequestSuccess(List<BookItemModel> data) {
                super.onRequestSuccess(data);
                // The response is a plain list, so it goes straight to the adapter, unlike the
                // shelf response, which wraps its list.
                adapter.setItems(data);
                if (data.size() == 0) {
                    binding.countText.setVisibility(View.VISIBLE);
                } else {
                    binding.countText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Ends the refresh animation only if one is running.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }

        });
    }

    /**
     * 创建Fragment视图
     * @param inflater LayoutInflater对象
     * @param container 父容器
     * @param savedInstanceState 保存的实例状态
     * @return 创建的视图
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListRefreshBinding.inflate(inflater, container);
        return binding.rootLayout;
    }

    /**
     * 视图创建完成后调用
     * 完成初始化工作，包括刷新控件配置、文件目录检查、音频ID扫描等
     * @param view 视图对象
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refresh and load-more are both off, so no pull gesture starts a reload on this screen.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        // New lists are made on each view creation, so file names and ids from an earlier view are
        // not carried into them.
        savedAudioids = new ArrayList<>();
        idList = new ArrayList<>();
        manager = new AudioManager(requireActivity());
        adapter = new BookItemAdapter(requireActivity());
        // Turns on audio status in the shared BookItemAdapter, a flag the shelf screen does not
        // set.
        adapter.showAudioStatus = true;
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new DownloadItemClickListener(this));

        // 获取音频文件目录并检查内容
        String destFileDir = FileUtils.audioDir;
        // A null result counts as no directory content: the empty notice is shown and no scan
        // runs.
        List<String> list = FileUtils.listFileNames(destFileDir);
        if (list == null) {
            binding.countText.setVisibility(View.VISIBLE);
        } else {
            binding.countText.setVisibility(View.GONE);
            // savedAudioids holds raw file names from the directory, not ids.
            savedAudioids.addAll(FileUtils.listFileNames(destFileDir));
            // 从文件名中提取音频ID
            for (int i = 0; i < savedAudioids.size(); i++) {
                // Only names that contain an underscore give an id, taken after the first
                // underscore: "a_17" gives "17" and "a_b_9" gives "b_9"; other names are skipped.
                if (savedAudioids.get(i).contains("_")) {
                    int idx = savedAudioids.get(i).indexOf("_");
                    String s = savedAudioids.get(i).substring(idx + 1);
                    idList.add(s);
                }
            }
            // If no name contains an underscore, idList stays empty and no request is sent.
            if (idList.size() == 0) {
                binding.countText.setVisibility(View.VISIBLE);
            } else {
                binding.countText.setVisibility(View.GONE);
                // 构建用于请求服务器的ID列表字符串
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < idList.size(); i++) {
                    buffer.append(idList.get(i));
                    buffer.append(",");
                }
                String temp = buffer.toString();
                // Drops the trailing comma; idList is not empty here, so temp has at least one
                // character, and ids 17 and 20 give "17,20".
                ids = temp.substring(0, temp.length() - 1);
                ((BActivity) requireActivity()).showLoadingWithMessage("加载中..");
                // The load is called directly here because this fragment has no onStart override.
                loadBookshelf();
            }
        }
    }
}
