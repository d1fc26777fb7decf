/*
 * Runs a study home screen fragment: it inflates the layout, routes every button, subject tab and
 * the read-book card to one click handler, and swaps three subject child fragments inside it. On
 * view creation it registers with EventBus, sets up a click-sound MediaPlayer, selects the English
 * tab, and posts two requests: the read-book list with limit 2, and a category list. The read-book
 * reply goes through refreshReadSection, which fills the card from the first book and stores that
 * book as the card's tag; for a super-combination book it also requests package data for that book
 * id. Click handlers read those view tags back, so the four super-combination buttons only act
 * when superCombinationLayout holds an SCBean tag and bookCover holds a String tag. A purchase
 * event reloads the read-book list.
 */
package com.melsano.tbxapp.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.MainActivity;
import com.melsano.tbxapp.activity.SuperCombination.ScProductInfoActivity;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCBean;
import com.melsano.tbxapp.activity.SuperCombination.bean.SCItemBean;
import com.melsano.tbxapp.activity.book_read_aloud.ReadAloudUnitActivity;
import com.melsano.tbxapp.activity.book_read_aloud.ScReadAloudBookActivity;
import com.melsano.tbxapp.activity.book_read_video.BookReadListActivity;
import com.melsano.tbxapp.activity.book_read_video.BookTopCategoryActivity;
import com.melsano.tbxapp.activity.book_read_video.ScVideoBookActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import com.melsano.tbxapp.activity.book_words.ScPriveLorListActivity;
import com.melsano.tbxapp.activity.book_words.PriveLorDetailsActivity;
import com.melsano.tbxapp.activity.book_words.PriveLorListActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoCategoryActivity;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoCompletionListener;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookCarryTwoLevelCategoryModel;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.fragment.BFrag;
import com.melsano.tbxapp.fragment.adapter.CourseCategoryAdapter;
import com.melsano.tbxapp.manager.ReadManager;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;

import ui.binding.StudyHomeBinding;

import network2.EncryptedTypedCallback;

import com.melsano.tbxapp.listener.PurchaseSuccessEvent2;

import app.util2.DisplayUtils;
import app.util2.ImageLoader;
import app.util2.JsonUtils;
import app.util2.DividerItemDecoration;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

/**
 * The fragment is its own click listener, so one onClick serves every view registered in
 * onViewCreated and tells them apart by view id.
 */
public class StudyFrag3 extends BFrag implements View.OnClickListener {
	/**
	 * Set in onCreateView and read by nearly every method, so none of them may run before the view
	 * exists.
	 */
	public StudyHomeBinding binding;

	/**
	 * Built in onViewCreated from the host activity; it opens the book stored as the tag of
	 * bookReadLayout.
	 */
	public ReadManager bookOpener;
	/**
	 * The three subject fragments stay null until first shown or until found again by tag in
	 * showSubjectFragment.
	 */
	public SubjectEnglishFrag englishFragment;
	public SubjectChineseFrag chineseFragment;
	public SubjectMathFrag mathFragment;
	/**
	 * The child manager keeps the subject fragments nested in this fragment, in the container
	 * R.id.fragment.
	 */
	public FragmentManager childFragmentManager;

	public final String primaryCategoryId = "1";
	public final String extraCategoryId = "7";
	/**
	 * The concatenation gives "15,33", passed whole as one category argument by the sync-math
	 * button.
	 */
	public final String specialCategoryIds = "15".concat(",")
			.concat("33");
	/**
	 * Builds "1,7" from the two ids above; this joined value is posted as category_id for the
	 * category list.
	 */
	public final String carouselCategoryIds = primaryCategoryId
			.concat(",").concat(extraCategoryId);
	/**
	 * Receives the item sizes computed in onViewCreated before it is attached to courseList.
	 */
	public CourseCategoryAdapter adapter;

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.frag_study3, container, false);
		binding = StudyHomeBinding.bind(view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Matches the register call in onViewCreated, so the EventBus stops delivering purchase
		// events to a dead fragment.
		org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The click-sound player is made with the view, in onViewCreated.
		if (mediaPlayer != null) {
			// Release frees the player's native resources; setting the field to null marks that no
			// player exists until the next onViewCreated.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view,
							  @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// From here purchaseSuccessEvent can fire, and it calls loadReadBooks, which needs the
		// binding set just before.
		org.greenrobot.eventbus.EventBus.getDefault().register(this);

		childFragmentManager = getChildFragmentManager();

		bookOpener = new ReadManager(requireActivity());

		binding.btnWordMemorize.setOnClickListener(this);
		binding.btnWordDictation.setOnClickListener(this);
		binding.btnObteno.setOnClickListener(this);

		binding.tabEnglish.setOnClickListener(this);
		binding.tabChinese.setOnClickListener(this);
		binding.tabMath.setOnClickListener(this);

		binding.tvMore.setOnClickListener(this);
		binding.bookReadLayout.setOnClickListener(this);

		binding.btnExtraTutoring.setOnClickListener(this); // 课外辅导
		binding.btnSyncMath.setOnClickListener(this); // 小学数学

		binding.btnChineseGrade.setOnClickListener(this); // 小学语文
		binding.btnMathGrade.setOnClickListener(this); // 小学数学
		binding.btnEnglishGrade.setOnClickListener(this); // 小学英语

		binding.btnPremiumCourse.setOnClickListener(this);

		// The super-combination row starts hidden; only refreshReadSection shows it, and only for
		// a super-combination book.
		binding.superCombinationLayout.setVisibility(View.GONE);
		binding.scWordsRecite.setOnClickListener(this);
		binding.scWordsSpell.setOnClickListener(this);
		binding.scSyncVideo.setOnClickListener(this);
		binding.scTextbookRead.setOnClickListener(this);

		int[] sizes;
		// The cast assumes the host is a BActivity; only its isTablet flag picks between the two
		// size calls below.
		BActivity activity = (BActivity) requireActivity();
		if (activity.isTablet) {
			// 生成列表item的宽度和高度
			sizes = DisplayUtils.computeSizes(getContext(), 48, 5, 0.74);
		} else {
			// 生成列表item的宽度和高度
			sizes = DisplayUtils.computeSizes(getContext(), 112, 3, 0.74);
		}
		// The int array from computeSizes is handed to the adapter before the adapter goes onto
		// the list.
		adapter = new CourseCategoryAdapter(sizes);
		binding.courseList.setAdapter(adapter);
		// A LinearLayoutManager built from only a context lays items out vertically.
		binding.courseList.setLayoutManager(new LinearLayoutManager(requireActivity()));

		binding.courseList.addItemDecoration(new DividerItemDecoration(requireActivity(), 12.0F));

		// One player per view lifetime; playClickSound reuses it for every tab tap, and
		// onDestroyView releases it.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(new StudyPlayerPreparedListener(this));
		mediaPlayer.setOnCompletionListener(new ObtenoCompletionListener(this, 1));

		// Both calls take the same index, 1 for English, so the highlighted tab and the visible
		// subject fragment start in step.
		updateTabBackground(1);
		showSubjectFragment(1);

		loadReadBooks();

		// Posts category_id "1,7"; CategoryListCallback receives the reply parsed as a BRes of a
		// BookCarryTwoLevelCategoryModel list.
		RequestParams params = new RequestParams(ApiUrls.categoryListsUrl);
		addRequestParams(params, new String[]{"category_id"},
				new String[]{carouselCategoryIds});
		x.http().post(params, new CategoryListCallback(this, requireActivity(), params.getUri(),
				new TypeToken<BRes<List<BookCarryTwoLevelCategoryModel>>>(){}));

		// Compares each new scroll offset with the old one: scrollY 300 after 250 gives +50 and
		// hides the bottom bar, 250 after 300 gives -50 and shows it, and no change leaves it
		// alone. The cast needs the host to be MainActivity.
		binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
			@Override
			public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// 向下滚动隐藏底部导航，向上滚动显示
				if (scrollY - oldScrollY > 0) {
					((MainActivity) requireActivity()).bottomNavView.bottomBar.setVisibility(View.GONE);
				} else if (scrollY - oldScrollY < 0) {
					((MainActivity) requireActivity()).bottomNavView.bottomBar.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	// 加载点读书
	public void loadReadBooks() {
		RequestParams params = new RequestParams(ApiUrls.newUseClickBookUrl);
		// Asks the server for two books, though refreshReadSection only ever uses the first.
		addRequestParams(params, new String[]{"limit"}, new String[]{"2"});
		x.http().post(params, new EncryptedTypedCallback<BookReadVideoModel>(requireActivity(), params.getUri(),
				new TypeToken<BRes<BookReadVideoModel>>(){}){
			@Override
			public void onSuccessDecrypt(String json) {
				super.onSuccessDecrypt(json);
				String formatJson = JsonUtils.formatJson(json);
				JsonUtils.unescapeUnicode(formatJson);
			}

			@Override
			public void onRequestSuccess(String city,
										 String province,
										 BookReadVideoModel model) {
				// With no city in the reply the section is shown whenever the list has a book;
				// with a city, a match on either the city or the province hides the section.
				if (TextUtils.isEmpty(city)) {
					if (model.getLists().size() > 0){
						refreshReadSection(StudyFrag3.this, true, model);
					}
				} else {
					BActivity activity = (BActivity) requireActivity();
					if (activity.isMajorCity(city) || activity.isMajorCity(province)) {
						// Passing false makes refreshReadSection hide the whole read-book card
						// whatever the list holds.
						refreshReadSection(StudyFrag3.this, false, model);
						String message = "\u4e0d\u663e\u793a\u70b9\u8bfb\uff0c\u662f\u70b9\u8bfb\u9700\u8981\u5c4f\u853d\u7684\u57ce\u5e02"
								.concat(TextUtils.isEmpty(city) ? "" : city);
					} else {
						if (model.getLists().size() > 0){
							refreshReadSection(StudyFrag3.this, true, model);
						}
					}
				}
			}
		});
	}

	/**
	 * Static, so the fragment comes in as a parameter; itsOK false, a null list or an empty list
	 * all end in the else branch that hides the card.
	 */
	public static void refreshReadSection(StudyFrag3 fragment,
										   boolean itsOK, BookReadVideoModel model) {
		if (itsOK && model.getLists() != null && model.getLists().size() > 0) {
			fragment.binding.bookReadLayout.setVisibility(View.VISIBLE);
			fragment.binding.bookReadLayout.setBackgroundResource(R.drawable.shape_16_1a50ded0_0050ded0_fff_270); // 设置背景图片
			fragment.binding.tvTextbookReading.setText("\u6559\u6750\u70b9\u8bfb");
			fragment.binding.tvMore.setText("\u66f4\u591a");
			fragment.binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_points_all_task, 0);
			fragment.binding.ivSectionRight.setImageResource(R.mipmap.icon_sy_ly_bd);
			fragment.binding.ivSectionLeft.setImageResource(R.mipmap.icon_sy_kw_bs);

			// Only element 0 is used; it becomes the card's tag so the bookReadLayout click can
			// open the same book later.
			BookItemModel book = model.getLists().get(0);
			fragment.binding.bookReadLayout.setTag(book);
			// 显示封面
			ImageLoader.loadImageWithPlaceholder(fragment.requireActivity(),
					book.getThumb(), fragment.binding.bookCover);
			fragment.binding.readBookTitle.setText(book.getName());
			// An empty click total gives empty text; otherwise the count string has a fixed suffix
			// appended.
			fragment.binding.readClickCount.setText(TextUtils.isEmpty(book.getClick_total())
					? "" : book.getClick_total().concat("\u540d\u5b66\u751f\u6b63\u5728\u5b66\u4e60\u4e2d"));

			// 如果是超值组合的书
			if (book.isSuperCombination()) {
				fragment.binding.superCombinationLayout.setVisibility(View.VISIBLE);

				fragment.binding.scWordsRecite.setText("\u5355\u8bcd\u80cc\u8bf5");
				fragment.binding.scWordsRecite.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_rsy_dc_bs, 0, 0);
				fragment.binding.scWordsSpell.setText("\u5355\u8bcd\u62fc\u5199");
				fragment.binding.scWordsSpell.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_rsy_dc_px, 0, 0);
				fragment.binding.scSyncVideo.setText("\u540c\u6b65\u89c6\u9891");
				fragment.binding.scSyncVideo.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_rsy_tb_sp, 0, 0);
				fragment.binding.scTextbookRead.setText("\u8bfe\u672c\u6717\u8bfb");
				fragment.binding.scTextbookRead.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_rsy_tb_st, 0, 0);

				// The package request is keyed by this book id, and the same id goes to
				// SuperCombinationCallback with the reply.
				String bookId = book.getBookId();
				RequestParams params = new RequestParams(ApiUrls.clickPackageUrl);
				fragment.addRequestParams(params, new String[]{"book_id"}, new String[]{bookId});
				x.http().post(params, new SuperCombinationCallback(fragment, fragment.requireActivity(),
						params.getUri(), new TypeToken<BRes<SCBean>>(){}, bookId));
			} else {
				// Hiding here keeps the super-combination row of an earlier book from staying
				// visible after the list changes to an ordinary book.
				fragment.binding.superCombinationLayout.setVisibility(View.GONE);
			}
		} else {
			fragment.binding.bookReadLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// Every click is checked first; when canProceed fails, a toast is shown and nothing is
		// opened or recorded.
		if (!canProceed(requireActivity())) {
			ToastUtil.show("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u94fe\u63a5");
			return;
		}
		int id = v.getId();
		if (id == R.id.btnWordMemorize) { // 背单词
			// The same list activity serves both word buttons; only the mode differs, 0 here and 1
			// for the next button.
			PriveLorListActivity.start(requireActivity(), 0);

			// Each entry records its section label with openSection after starting the screen.
			openSection("\u9996\u9875-\u5b66\u4e60\u5de5\u5177-\u5355\u8bcd\u80cc\u8bf5");
		} else if (id == R.id.btnWordDictation) { // 单词听写
			PriveLorListActivity.start(requireActivity(), 1);

			openSection("\u9996\u9875-\u5b66\u4e60\u5de5\u5177-\u5355\u8bcd\u542c\u5199");
		} else if (id == R.id.btnObteno) { // 自然拼读
			// Obteno needs a valid VIP; without one the user goes to the members page and the
			// section is not recorded.
			if (!MembershipDateUtils.isVipValid()) {
				// 去购买
				MembersActivity.startForAction(requireActivity());
				return;
			}

			ObtenoCategoryActivity.start(requireActivity());
			openSection("\u9996\u9875-\u5b66\u4e60\u5de5\u5177-\u81ea\u7136\u62fc\u8bfb");
		} else if (id == R.id.tabEnglish) { // 英语
			// Each tab updates its background, plays the click sound and swaps the fragment, using
			// the same index 1 to 3 in all three calls.
			updateTabBackground(1);
			playClickSound();

			showSubjectFragment(1);
		} else if (id == R.id.tabChinese) { // 语文
			updateTabBackground(2);
			playClickSound();

			showSubjectFragment(2);
		} else if (id == R.id.tabMath) { // 数学
			updateTabBackground(3);
			playClickSound();

			showSubjectFragment(3);
		} else if (id == R.id.tvMore) { // 点读
			Context context = requireActivity();
			Intent intent = new Intent(context, BookReadListActivity.class);
			// The list screen is started with the extra "type" set to "2".
			intent.putExtra("type", "2");
			context.startActivity(intent);

			openSection("\u9996\u9875-\u5e95\u90e8\u5bfc\u822a-\u70b9\u8bfb");
		} else if (id == R.id.bookReadLayout) { // 点读封面
			// The tag is null until refreshReadSection has shown a book, so a tap before that only
			// gives a toast.
			if (binding.bookReadLayout.getTag() == null) {
				ToastUtil.show("\u8bfe\u672c\u5f02\u5e38");
				return;
			}

			BookItemModel book = (BookItemModel) binding.bookReadLayout.getTag();
			// Any one of the four checks opens the book directly. When none holds, only a
			// super-combination book goes to its product page; any other book reaches the same
			// openBook call either way.
			if (MembershipDateUtils.isWithinDateRange()
					|| MembershipDateUtils.isVipValid()
					|| book.isPurchase() || UserPrefs.isClickReadFree()) {
				bookOpener.openBook(book.getId(),	book.getIs_buy(), book.getLocalZipName(),
						book.getLocalUnzipFolderRead(), book.getClick_book_version(), book.getName());
			} else {
				if (book.isSuperCombination()) {
					ScProductInfoActivity
							.start(requireActivity(), book.getId());
				} else {
					bookOpener.openBook(book.getId(),	book.getIs_buy(), book.getLocalZipName(),
							book.getLocalUnzipFolderRead(), book.getClick_book_version(), book.getName());
				}
			}

			openSection("\u9996\u9875-\u6559\u6750\u70b9\u8bfb-\u8bfe\u672c\u70b9\u51fb");
		} else if (id == R.id.btnSyncMath) { // 小学数学 同步视频
			// Each course button passes a title, a category id string and a second id: "15,33"
			// with "16" here, "7" with "" for extra tutoring, and "1" with "5", "3", "6" or "46"
			// for the others.
			BookTopCategoryActivity
					.start(requireActivity(), "\u540c\u6b65\u89c6\u9891",
							specialCategoryIds, "16");

			openSection("\u9996\u9875-\u5de9\u56fa\u5b66\u4e60-\u5c0f\u5b66\u6570\u5b66");
		} else if (id == R.id.btnExtraTutoring) { // 课外辅导
			BookTopCategoryActivity
					.start(requireActivity(), "\u8bfe\u5916\u8f85\u5bfc",
							extraCategoryId, "");

			openSection("\u9996\u9875-\u8bfe\u5916\u8f85\u5bfc-\u8bfe\u5916\u8bfe\u7a0b");
		} else if (id == R.id.btnChineseGrade) { // 小学语文
			BookTopCategoryActivity
					.start(requireActivity(), "\u540c\u6b65\u89c6\u9891",
							primaryCategoryId, "5");

			openSection("\u9996\u9875-\u5de9\u56fa\u5b66\u4e60-\u5c0f\u5b66\u8bed\u6587");
		} else if (id == R.id.btnEnglishGrade) { // 小学英语
			BookTopCategoryActivity
					.start(requireActivity(), "\u540c\u6b65\u89c6\u9891",
							primaryCategoryId, "3");

			openSection("\u9996\u9875-\u5de9\u56fa\u5b66\u4e60-\u5c0f\u5b66\u82f1\u8bed");
		} else if (id == R.id.btnMathGrade) { // 小学数学
			BookTopCategoryActivity
					.start(requireActivity(), "\u540c\u6b65\u89c6\u9891",
							primaryCategoryId, "6");

			openSection("\u9996\u9875-\u5de9\u56fa\u5b66\u4e60-\u5c0f\u5b66\u6570\u5b66");

		} else if (id == R.id.btnPremiumCourse) { // 精品课程
			BookTopCategoryActivity
					.start(requireActivity(), "\u540c\u6b65\u89c6\u9891",
							primaryCategoryId, "46");

			openSection("\u9996\u9875-\u5de9\u56fa\u5b66\u4e60-\u7cbe\u54c1\u8bfe\u7a0b");
		} else if (id == R.id.scWordsRecite) { // 单词背诵
			// Both tags must be present; a null in either gives a toast and nothing opens.
			SCBean scBean = (SCBean) binding.superCombinationLayout.getTag();
			String readBookId = (String) binding.bookCover.getTag();
			if (scBean == null || readBookId == null) {
				ToastUtil.show("\u6570\u636e\u5f02\u5e38");
				return;
			}

			// One word book opens its detail screen directly, and several open a list of them; a
			// null or empty list does nothing. Mode 0 matches the word-memorize button.
			if (scBean.getWords() != null && scBean.getWords().size() > 0) {
				if (scBean.getWords().size() == 1) {
					SCItemBean book = scBean.getWords().get(0);
					PriveLorDetailsActivity.start(requireActivity(), 0,
							book.getBook_id(), readBookId);
				} else {
					ScPriveLorListActivity.launch(requireActivity(), 0, scBean.getWords(), readBookId);
				}
			}
		} else if (id == R.id.scWordsSpell) { // 单词拼写
			SCBean scBean = (SCBean) binding.superCombinationLayout.getTag();
			String readBookId = (String) binding.bookCover.getTag();
			if (scBean == null || readBookId == null) {
				ToastUtil.show("\u6570\u636e\u5f02\u5e38");
				return;
			}

			if (scBean.getWords() != null && scBean.getWords().size() > 0) {
				if (scBean.getWords().size() == 1) {
					SCItemBean book = scBean.getWords().get(0);
					// Mode 1 matches the word-dictation button above.
					PriveLorDetailsActivity.start(requireActivity(), 1,
							book.getBook_id(), readBookId);
				} else {
					ScPriveLorListActivity.launch(requireActivity(), 1, scBean.getWords(), readBookId);
				}
			}
		} else if (id == R.id.scSyncVideo) { // 同步视频
			SCBean scBean = (SCBean) binding.superCombinationLayout.getTag();
			String readBookId = (String) binding.bookCover.getTag();
			if (scBean == null || readBookId == null) {
				ToastUtil.show("\u6570\u636e\u5f02\u5e38");
				return;
			}

			if (scBean.getBookes() != null && scBean.getBookes().size() > 0) {
				if (scBean.getBookes().size() == 1) {
					SCItemBean book = scBean.getBookes().get(0);
					// A single video book plays at once; for several, ScVideoBookActivity gets the
					// whole list.
					VideoPlayerActivity.startFromBook(requireActivity(), book.getBook_id(), readBookId);
				} else {
					Context context = requireActivity();
					Intent intent = new Intent(context, ScVideoBookActivity.class);
					// The cast needs getBookes to return an ArrayList, because
					// putParcelableArrayListExtra accepts only that type.
					intent.putParcelableArrayListExtra("list", (ArrayList<SCItemBean>) scBean.getBookes());
					intent.putExtra("readBookId", readBookId);
					context.startActivity(intent);
				}
			}
		} else if (id == R.id.scTextbookRead) { // 课本朗读
			SCBean scBean = (SCBean) binding.superCombinationLayout.getTag();
			String readBookId = (String) binding.bookCover.getTag();
			if (scBean == null || readBookId == null) {
				ToastUtil.show("\u6570\u636e\u5f02\u5e38");
				return;
			}

			if (scBean.getReads() != null &&
					scBean.getReads().size() > 0) {
				if (scBean.getReads().size() == 1) {
					SCItemBean book = scBean.getReads().get(0);
					// A single read-aloud book opens its unit screen; several go as a list to
					// ScReadAloudBookActivity, with the same ArrayList cast.
					ReadAloudUnitActivity.startSuperCombination(requireActivity(),
							book.getBook_id(), readBookId);
				} else {
					Context context = requireActivity();
					Intent intent = new Intent(context, ScReadAloudBookActivity.class);
					intent.putParcelableArrayListExtra("list", (ArrayList<SCItemBean>) scBean.getReads());
					intent.putExtra("readBookId", readBookId);
					context.startActivity(intent);
				}
			}
		}
	}

	/**
	 * All six backgrounds are cleared first so that only one tab looks selected; an index outside
	 * 1 to 3 leaves every tab cleared.
	 */
	public void updateTabBackground(int tabIndex) {
		binding.tabEnglish.setBackgroundResource(0);
		binding.tabChinese.setBackgroundResource(0);
		binding.tabMath.setBackgroundResource(0);

		binding.tvEnglish.setBackgroundResource(0);
		binding.tvChinese.setBackgroundResource(0);
		binding.tvMath.setBackgroundResource(0);
		if (tabIndex == 1) {
			binding.tabEnglish.setBackgroundResource(R.mipmap.icon_switch_left);
			binding.tvEnglish.setBackgroundResource(R.mipmap.icon_switch_xk_bg);
		} else if (tabIndex == 2) {
			binding.tabChinese.setBackgroundResource(R.mipmap.icon_switch_center);
			binding.tvChinese.setBackgroundResource(R.mipmap.icon_switch_xk_bg);
		} else if (tabIndex == 3) {
			binding.tabMath.setBackgroundResource(R.mipmap.icon_switch_right);
			binding.tvMath.setBackgroundResource(R.mipmap.icon_switch_xk_bg);
		}
	}

	/**
	 * Null before onViewCreated and after onDestroyView.
	 */
	public MediaPlayer mediaPlayer = null;
	public void playClickSound() {
		try {
			// Stopping and resetting puts a playing player back into the idle state, which
			// setDataSource needs.
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				mediaPlayer.reset();
			}
			AssetFileDescriptor afd = requireActivity().getAssets()
					.openFd("audio_dian_ji.mp3");
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			// The player does not need the descriptor kept open once setDataSource returns, so it
			// is closed before prepare.
			afd.close();
			// prepare is synchronous, so start follows at once; any failure on the way is caught
			// and no sound plays.
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			e.getMessage();
		}
	}

	public void showSubjectFragment(int subjectIndex) {
		// Worked case: the first call with 1 adds English; a call with 2 hides English and adds
		// Chinese; a call with 1 again hides both and shows English.
		FragmentManager manager = childFragmentManager;
		// A rebuilt screen gets back the subject fragments it had; they are found by their tags.
		if (englishFragment == null)
			englishFragment = (SubjectEnglishFrag) manager.findFragmentByTag("english");
		if (chineseFragment == null)
			chineseFragment = (SubjectChineseFrag) manager.findFragmentByTag("chinese");
		if (mathFragment == null)
			mathFragment = (SubjectMathFrag) manager.findFragmentByTag("math");
		// Every known subject fragment is hidden first so that only the chosen one is left
		// visible.
		FragmentTransaction transaction = manager.beginTransaction();
		if (englishFragment != null)
			transaction.hide(englishFragment);
		if (chineseFragment != null)
			transaction.hide(chineseFragment);
		if (mathFragment != null)
			transaction.hide(mathFragment);

		if (subjectIndex == 1) {
			if (englishFragment == null) {
				englishFragment = new SubjectEnglishFrag();
				// The tags given to add must match the ones looked up above, or a rebuilt screen
				// would add a second copy.
				transaction.add(R.id.fragment, englishFragment, "english");
			} else {
				transaction.show(englishFragment);
			}
		} else if (subjectIndex == 2) {
			if (chineseFragment == null) {
				chineseFragment = new SubjectChineseFrag();
				transaction.add(R.id.fragment, chineseFragment, "chinese");
			} else {
				transaction.show(chineseFragment);
			}
		} else if (subjectIndex == 3) {
			if (mathFragment == null) {
				mathFragment = new SubjectMathFrag();
				transaction.add(R.id.fragment, mathFragment, "math");
			} else {
				transaction.show(mathFragment);
			}
		}
		// commit schedules the transaction and does not run it at once.
		transaction.commit();
	}

	/**
	 * Delivered on the main thread, so the reload started here can safely touch the views.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void purchaseSuccessEvent(PurchaseSuccessEvent2 purchaseSuccessEvent2) {
		loadReadBooks();
	}
}
