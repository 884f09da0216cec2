/*
 * Fills a profile-style screen from FirstActivity.config and from the first four entries of
 * FirstActivity.fourItem, and wires its buttons. One button opens DownActivity, two share the
 * configured text, and one opens a bottom sheet for setting a password. The four item rows open
 * their links: the first three open inside BrowserActivity under the "网址" extra, and the fourth
 * goes to whatever app handles ACTION_VIEW for it. The password sheet saves to the "sp"
 * preferences only when both fields are filled and equal.
 */
package com.app.media.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.app.search.BrowserActivity;
import com.app.search.DownActivity;
import com.app.search.FirstActivity;
import com.app.search.R;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.DialogLockBinding;
import com.app.zzrjk.databinding.FragmentFourBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import util.SwitchAnimationHelper;

public class FourFragment extends BaseFragment<FragmentFourBinding> {

	@Override public void lazyLoad() {}

	@Override
	public void onInitView(Bundle savedInstanceState, FragmentFourBinding binding, FragmentActivity activity) {
		binding.title.setText(String.valueOf(FirstActivity.config.get("界面四标题")));
		binding.subtitle.setText(String.valueOf(FirstActivity.config.get("界面四副标题")));

		binding.name.setText(String.valueOf(FirstActivity.config.get("界面四文字一")));
		binding.content.setText(String.valueOf(FirstActivity.config.get("界面四文字二")));
		binding.size.setText(String.valueOf(FirstActivity.config.get("界面四文字三")));

		SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 12, 12, 0, 0);
		SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);

		binding.one.setOnClickListener(this::openDownloads);
		binding.two.setOnClickListener(this::shareText);
		binding.three.setOnClickListener(this::showLockDialog);

		// Rows are filled in order. If fourItem has fewer than four entries, get throws at the
		// first missing index, and the error is only logged. The remaining rows keep their layout
		// text and get no click listener. For example, with two entries, rows one and two work and
		// rows three and four do nothing.
		try {
			binding.oneName.setText(String.valueOf(FirstActivity.fourItem.get(0).get("标题")));
			binding.oneContent.setText(String.valueOf(FirstActivity.fourItem.get(0).get("副标题")));
			binding.itemOne.setOnClickListener(this::openFirstLink);

			binding.twoName.setText(String.valueOf(FirstActivity.fourItem.get(1).get("标题")));
			binding.twoContent.setText(String.valueOf(FirstActivity.fourItem.get(1).get("副标题")));
			binding.itemTwo.setOnClickListener(this::openSecondLink);

			binding.threeName.setText(String.valueOf(FirstActivity.fourItem.get(2).get("标题")));
			binding.threeContent.setText(String.valueOf(FirstActivity.fourItem.get(2).get("副标题")));
			binding.itemThree.setOnClickListener(this::openThirdLink);

			binding.fourName.setText(String.valueOf(FirstActivity.fourItem.get(3).get("标题")));
			binding.fourContent.setText(String.valueOf(FirstActivity.fourItem.get(3).get("副标题")));
			binding.itemFour.setOnClickListener(this::openFourthLink);
		} catch (IndexOutOfBoundsException | NullPointerException error) {
			error.printStackTrace();
		}

		// Set after the try block so the icon works even when the item rows fail.
		binding.iconCard.setOnClickListener(this::shareTextSecond);
	}

	private void openDownloads(View view) {
		startActivity(new Intent(context, DownActivity.class));
	}

	private void shareText(View view) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(FirstActivity.config.get("分享内容")));
		sendIntent.setType("text/plain");

		Intent shareIntent = Intent.createChooser(sendIntent, "分享到");
		startActivity(shareIntent);
	}

	/**
	 * Does the same as shareText, with the same configured text and chooser.
	 */
	private void shareTextSecond(View view) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(FirstActivity.config.get("分享内容")));
		sendIntent.setType("text/plain");

		Intent shareIntent = Intent.createChooser(sendIntent, "分享到");
		startActivity(shareIntent);
	}

	/**
	 * Runs from the show listener: it opens the sheet fully expanded and resizes the handle line
	 * as the sheet is dragged.
	 */
	private void setupBottomSheet(BottomSheetDialog dialog, DialogLockBinding binding, DialogInterface dialogInterface) {
		FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
		// Throws at once if the dialog has no standard bottom sheet container, rather than failing
		// later inside BottomSheetBehavior.
		Objects.requireNonNull(bottomSheet);
		BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
		behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

			@Override
			public void onStateChanged(@NonNull View bottomSheetView, int newState) {}

			@Override
			public void onSlide(@NonNull View bottomSheetView, float slideOffset) {
				// The handle line widens as the sheet is dragged open
				ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
				// slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the
				// width goes 0, 40 and 80 dp; an offset of 0.5 gives 60 dp.
				params.width = SwitchAnimationHelper.dpToPx(context, (slideOffset + 1) * 40);
				binding.line.setLayoutParams(params);
			}
		});
	}

	private static void dismissDialog(BottomSheetDialog dialog, View view) {
		dialog.dismiss();
	}

	/**
	 * Checks the two fields and reports the outcome in a single toast.
	 */
	private void savePassword(DialogLockBinding binding, BottomSheetDialog dialog, View view) {

		String text = "";

		// TextUtils.isEmpty is true for null or zero-length text, so text made only of spaces
		// counts as filled.
		if (TextUtils.isEmpty(binding.textInputEditText1.getText()) || TextUtils.isEmpty(binding.textInputEditText2.getText())) {
			text = "输入不完整";

		} else {
			if (!String.valueOf(binding.textInputEditText2.getText()).equals(String.valueOf(binding.textInputEditText1.getText()))) {
				text = "两次密码不一致";

			} else {
				// The sheet closes and the value is stored only when both fields match; on any
				// other outcome the sheet stays open for another try. apply writes the preference
				// in the background.
				dialog.dismiss();
				context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString("密码", String.valueOf(binding.textInputEditText2.getText())).apply();
				text = "设置成功";
			}
		}

		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Each tap makes a fresh binding and dialog, so both fields start empty every time.
	 */
	private void showLockDialog(View view) {

		final DialogLockBinding binding = DialogLockBinding.inflate(LayoutInflater.from(context));
		final BottomSheetDialog dialog  = new BottomSheetDialog(context, 2131820815);

		dialog.setContentView(binding.getRoot());
		// Registered before show so that it fires for this showing.
		dialog.setOnShowListener(dialogInterface -> setupBottomSheet(dialog, binding, dialogInterface));
		dialog.show();
		dialog.getWindow().setWindowAnimations(2131820814);

		SwitchAnimationHelper.setCornerRadii(context, binding.getRoot(), 36, 36, 0, 0);
		// Closes the sheet without saving anything.
		binding.button1.setOnClickListener(view2 -> dismissDialog(dialog, view2));
		binding.button2.setOnClickListener(view3 -> savePassword(binding, dialog, view3));
	}

	/**
	 * Reads fourItem when clicked, not when the screen was set up, so the link is taken from the
	 * list as it is at that moment.
	 */
	private void openFirstLink(View view) {
		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra("网址", String.valueOf(FirstActivity.fourItem.get(0).get("链接")));
		startActivity(intent);
	}

	private void openSecondLink(View view) {
		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra("网址", String.valueOf(FirstActivity.fourItem.get(1).get("链接")));
		startActivity(intent);
	}

	private void openThirdLink(View view) {
		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra("网址", String.valueOf(FirstActivity.fourItem.get(2).get("链接")));
		startActivity(intent);
	}

	/**
	 * Hands the link to any app that can view it. A missing entry, or no app to handle it, is
	 * caught and only logged.
	 */
	private void openFourthLink(View view) {
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(String.valueOf(FirstActivity.fourItem.get(3).get("链接"))));
			startActivity(intent);
		} catch (Exception error) {
			error.printStackTrace();
		}
	}

	/**
	 * Gives the view a two-colour gradient from top left to bottom right; Color.parseColor throws
	 * IllegalArgumentException on a colour string it cannot read.
	 */
	private void setGradientDrawable(View view, String startColor, String endColor) {
		view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR,
				new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
	}
}
