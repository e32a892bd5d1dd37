/*
 * Builds the home screen: a looping banner of three drawables, a four-column tool grid, and two
 * tabbed pages below it. Tapping a tool requests storage permissions, then
 * jumpTpEditPicOrShowAdDialog takes the tool's grid position as the edit type and decides whether
 * it opens at once or must be unlocked first. Unlocking goes either through showAdDialog, whose
 * completed reward video sets a static KVConstants flag for that type, or through
 * PublicFunction.checkCanUsedByPosition. editPic then opens a single-photo picker and sends the
 * chosen image to one of four editors, chosen by the same type value.
 */
package com.zaltabex.module_home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.eight.libninesquared.GongGeActivity;
import com.zaltabex.lib_data.constants.KVConstants;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.activity.EditImageActivity;
import com.zaltabex.module_home.adapter.HomeBannerImageAdapter;
import com.zaltabex.module_home.adapter.HomeToolsAdapter;
import com.zaltabex.module_home.bean.HomeToolsBean;
import com.zaltabex.module_home.databinding.FragmentHomePageBinding;
import com.zaltabex.module_home.fragment.AvatarFragment;
import com.zaltabex.module_home.fragment.WallpaperFragment;
import com.zaltabex.module_home.model.HomePageModel;
import com.sy.module_ad_switch_manager.AdSwitchManger;
import com.sy.module_ad_switch_manager.OnVideoAdListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseViewModelFragment2<HomePageModel, FragmentHomePageBinding> {

    /**
     * Created in initView against this fragment; every tool tap reuses it to ask for storage
     * permissions.
     */
    private RxPermissions rxPermissions;
    /**
     * Holds the unlock dialog currently shown, or null; showAdDialog replaces it and
     * hideCommTipDialog clears it.
     */
    private CommonTipsDialog commonTipsDialog;

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }


    @Override
    protected FragmentHomePageBinding createViewBinding() {
        // Inflated with the fragment's own layout inflater; initView reaches the banner, grid,
        // tabs and pager through the inherited binding field.
        return FragmentHomePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        rxPermissions = new RxPermissions(this);
        // Banner pages come from these three drawable ids, shown in this order.
        List<Integer> datas = new ArrayList<>();
        datas.add(R.drawable.banner_1);
        datas.add(R.drawable.banner_2);
        datas.add(R.drawable.banner_3);
        HomeBannerImageAdapter adapter = new HomeBannerImageAdapter(datas);
        binding.banner.setIndicator(new CircleIndicator(getContext()), true);
        // The banner is tied to the fragment's lifecycle and turns the page every 4000 ms, that
        // is, every 4 seconds.
        binding.banner.setAdapter(adapter).addBannerLifecycleObserver(this).setLoopTime(4000);

        // 创建GridLayoutManager，设置列数为4
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // An item's position in this data becomes the edit type, so reordering the HomeToolsBean
        // data changes which editor each tile opens; position 2, for example, leads to the
        // size-checked repair route.
        HomeToolsAdapter homeToolsAdapter = new HomeToolsAdapter(HomeToolsBean.getHomeToolsData());
        binding.recyclerView.setAdapter(homeToolsAdapter);

        homeToolsAdapter.setOnItemClickListener(new HomeToolsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Both storage permissions are requested on every tap; the consumer receives a
                // single true only when both are granted, and only then does the unlock check run.
                rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The tapped position is passed unchanged as the edit type.
                            jumpTpEditPicOrShowAdDialog(position);
                        } else {
                            ToastUtils.showShort("请先同意获取权限");
                        }
                    }
                });
            }
        });
        initTab();
    }

    @Override
    protected void initData() {

    }

    /**
     * Titles and fragments are parallel lists: the title at index i labels the fragment at index
     * i, and setupWithViewPager takes the tab labels from the adapter. The child fragment manager
     * is used because these pages live inside this fragment.
     */
    private void initTab() {
        List<String> titles = new ArrayList<>();
        titles.add("潮流壁纸");
        titles.add("个性头像");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WallpaperFragment());
        fragments.add(new AvatarFragment());
        DefaultViewPagerAdapter defaultViewPagerAdapter = new DefaultViewPagerAdapter(getChildFragmentManager(), titles, fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(defaultViewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void editPic(int editType) {
        // A minCount and maxCount of 1 make the picker return exactly one photo; the listener then
        // routes it by the editType captured from this call.
        PhotoSelectorBuilder.builder(getActivity()).mode(PhotoConfig.Mode.PHOTO).minCount(1).maxCount(1).listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
            @Override
            public void onResult(List<SelectMediaEntity> result) {
                // A null or empty result, such as a cancelled pick, leaves the screen as it is.
                if (result != null && result.size() > 0) {
                    SelectMediaEntity selectMediaEntity = result.get(0);
                    if (editType == 0) {
                        // Type 0 opens the module's own EditImageActivity with the picked file
                        // path and fixed edit_type and key_position values of 0.
                        Intent intent = new Intent(getContext(), EditImageActivity.class);
                        intent.putExtra("file_path", selectMediaEntity.getTargetPath());
                        intent.putExtra("edit_type", 0);
                        intent.putExtra("key_position", 0);
                        startActivity(intent);
                    } else if (editType == 1) {
                        // Type 1 uses the library editor that shares the class name, hence the
                        // full package; the edited image is written to a new output path from
                        // FileUtil.
                        String outputPath = FileUtil.getImageOutputPath();
                        com.xinlan.imageeditlibrary.editimage.EditImageActivity.start(getActivity(), com.xinlan.imageeditlibrary.editimage.EditImageActivity.class, selectMediaEntity.getTargetPath(), outputPath, 1);
                    } else if (editType == 2) {
                        long size = selectMediaEntity.getSize();
                        // 5 * 1024 * 1024 is 5,242,880, so a photo of exactly that size still
                        // passes and only larger ones are rejected with a toast.
                        if (size > 5 * 1024 * 1024) {
                            showToast("选择的图片不能大于5MB！");
                        } else {
                            // The whole entity goes through the router as a Serializable extra,
                            // with an int type of 1002.
                            ARouter.getInstance().build("/imagerepair/route/ACTIVITY_IMAGE_REPAIR").withSerializable("entity", selectMediaEntity).withInt("type", 1002).navigation();
                        }
                    }else if (editType == 3) {
                        // Type 3 hands only the file path to GongGeActivity.
                        GongGeActivity.show(getContext(), selectMediaEntity.getTargetPath());
                    }
                }
            }
        });
    }

    // Free for VIP users or once the reward video for this tool has been watched
    private void jumpTpEditPicOrShowAdDialog(int editType) {
        // Cases 0 to 3 differ only in which KVConstants flag they check; a true flag or a VIP user
        // opens the picker directly. Otherwise, with ads on and a dialog value of 0, the unlock
        // dialog is shown; in every other case checkCanUsedByPosition(1, true) must return true
        // before editPic runs. For example, a non-VIP tap on tool 1 with KEY_JILI_AD_QWTZ false,
        // ads on and dialog value 0 shows the dialog.
        switch (editType) {
            case 0:
                if (KVConstants.KEY_JILI_AD_GZXJ || UserInfoUtils.getInstance().isVip()) {
                    editPic(editType);
                } else {
                    if (SwitchKeyUtils.getAdStatus()) {
                        if (SwitchKeyUtils.getJiliAdDialogValue() == 0) {
                            showAdDialog(editType);
                        } else {
                            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                                editPic(editType);
                            }
                        }
                    } else {
                        if (PublicFunction.checkCanUsedByPosition(1, true)) {
                            editPic(editType);
                        }
                    }
                }
                break;
            case 1:
                if (KVConstants.KEY_JILI_AD_QWTZ || UserInfoUtils.getInstance().isVip()) {
                    editPic(editType);
                } else {
                    if (SwitchKeyUtils.getAdStatus()) {
                        if (SwitchKeyUtils.getJiliAdDialogValue() == 0) {
                            showAdDialog(editType);
                        } else {
                            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                                editPic(editType);
                            }
                        }
                    } else {
                        if (PublicFunction.checkCanUsedByPosition(1, true)) {
                            editPic(editType);
                        }
                    }
                }
                break;
            case 2:
                if (KVConstants.KEY_JILI_AD_MHRX || UserInfoUtils.getInstance().isVip()) {
                    editPic(editType);
                } else {
                    if (SwitchKeyUtils.getAdStatus()) {
                        if (SwitchKeyUtils.getJiliAdDialogValue() == 0) {
                            showAdDialog(editType);
                        } else {
                            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                                editPic(editType);
                            }
                        }
                    } else {
                        if (PublicFunction.checkCanUsedByPosition(1, true)) {
                            editPic(editType);
                        }
                    }
                }
                break;
            case 3:
                if (KVConstants.KEY_JILI_AD_GGQT || UserInfoUtils.getInstance().isVip()) {
                    editPic(editType);
                } else {
                    if (SwitchKeyUtils.getAdStatus()) {
                        if (SwitchKeyUtils.getJiliAdDialogValue() == 0) {
                            showAdDialog(editType);
                        } else {
                            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                                editPic(editType);
                            }
                        }
                    } else {
                        if (PublicFunction.checkCanUsedByPosition(1, true)) {
                            editPic(editType);
                        }
                    }
                }
                break;
            // Positions above 3 have no unlock flag here, so only VIP status bypasses the gate.
            default:
                if (UserInfoUtils.getInstance().isVip()) {
                    editPic(editType);
                } else {
                    if (SwitchKeyUtils.getAdStatus()) {
                        if (SwitchKeyUtils.getJiliAdDialogValue() == 0) {
                            showAdDialog(editType);
                        } else {
                            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                                editPic(editType);
                            }
                        }
                    } else {
                        if (PublicFunction.checkCanUsedByPosition(1, true)) {
                            editPic(editType);
                        }
                    }
                }
                break;
        }
    }

    private void showAdDialog(int editType) {
        // Any earlier dialog is dismissed first, so at most one is open and the field refers to
        // the one being shown.
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(getActivity(),"完整观看视频广告可免费解锁","开通会员","观看广告");
        // The cancel button skips the video and falls back to the same checkCanUsedByPosition gate
        // used when no dialog is shown.
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    editPic(editType);
                }
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the video loads; any reward then arrives through the
                // listener below.
                commonTipsDialog.dismiss();
                AdSwitchManger.loadRewardVideoAd(getActivity(), new OnVideoAdListener() {
                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify() {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoClick() {

                    }

                    @Override
                    public void onAdLoadError() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {
                        // Only a completed video unlocks: the matching static flag is set, so
                        // while that field stays true later taps on the same tool pass the first
                        // check in jumpTpEditPicOrShowAdDialog and open the picker at once.
                        if (editType == 0) {
                            KVConstants.KEY_JILI_AD_GZXJ = true;
                        } else if (editType == 1) {
                            KVConstants.KEY_JILI_AD_QWTZ = true;
                        } else if (editType == 2) {
                            KVConstants.KEY_JILI_AD_MHRX = true;
                        } else if (editType == 3) {
                            KVConstants.KEY_JILI_AD_GGQT = true;
                        }
                        editPic(editType);
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        });
        commonTipsDialog.show();
    }

    private void hideCommTipDialog() {
        // Does nothing when no dialog exists; nulling the field lets a later call see that none is
        // open.
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }

}
