/*
 * Shows one collapsible card in a claim flow. A shared shell layout holds a title, a content area
 * filled from the subclass's layout, a continue button and an optional secondary button.
 * Subclasses supply the title, the content layout and the claim type. The view is built in
 * onCreateView, bound and coloured in onViewCreated, and released in onDestroyView, so the view
 * methods work only between those two. The host activity must implement Listener and receives
 * continue clicks; expand, collapse, onSelected and setEnabled let it control which section is
 * open and whether it takes touches.
 */
package com.garbefen.claims.flow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

public abstract class ClaimFlowSectionFragment extends Fragment {

    private Unbinder mUnbinder;

    protected abstract String getTitle();

    protected abstract int getContentLayoutId();

    protected abstract FlowActivity.ClaimType getClaimType();

    /**
     * These fields stay null until onViewCreated binds them and become null again after
     * onDestroyView, so any method that touches them needs a live view.
     */
    @BindView(R.id.title_tv) public TextView mTitleTv;
    @BindView(R.id.optional_tv) public TextView mOptionalTv;
    @BindView(R.id.content) public View mContentView;
    @BindView(R.id.continue_btn) public Button mContinueBtn;
    @BindView(R.id.secondary_btn) public Button mSecondaryBtn;

    protected Listener mCallBack;
    /**
     * Only stored and returned here, through setPrefilled and isPrefilled.
     */
    protected boolean mIsPrefilled = false;

    public interface Listener {
        void onContinueClick(ClaimFlowSectionFragment fragment);
    }

    /**
     * Hooks with default behaviour: there is nothing to save, and the fields always count as
     * valid; subclasses override them.
     */
    public void saveData() {}

    public boolean validateFields() { return true; }

    public boolean isPrefilled() { return mIsPrefilled; }

    public void setPrefilled(boolean isPrefilled) {
        this.mIsPrefilled = isPrefilled;
    }

    /**
     * Changes only the secondary button's visibility, from hasSecondaryButton; the content and the
     * continue button are left as they are.
     */
    public void onSelected() {
        if (hasSecondaryButton()) {
            mSecondaryBtn.setVisibility(View.VISIBLE);
        } else {
            mSecondaryBtn.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setEnabled(boolean enabled) {
        // Disabling installs a touch listener that returns true on the curtain view, so that view
        // consumes every touch it receives; enabling removes the listener. getView() is null
        // before onCreateView and after the view is destroyed, so call this only while the view
        // exists.
        getView().findViewById(R.id.cardview_curtain)
                .setOnTouchListener(enabled ? null : (v, event) -> true);
    }

    public void setButtonText(String buttonText) {
        mContinueBtn.setText(buttonText);
    }

    /**
     * By default there is no secondary button; a subclass returns true to have expand, onSelected
     * and onTitleClick show it.
     */
    protected boolean hasSecondaryButton() { return false; }

    @OnClick(R.id.title_tv)
    void onTitleClick() {
        // Content and continue button each flip on their own. Example: both GONE become VISIBLE,
        // and a second tap hides them again.
        mContentView.setVisibility(mContentView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mContinueBtn.setVisibility(mContinueBtn.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Reads the continue button's visibility after the line above changed it, so the secondary
        // button follows the new state and appears only if hasSecondaryButton is also true.
        mSecondaryBtn.setVisibility(mContinueBtn.getVisibility() == View.VISIBLE && hasSecondaryButton() ? View.VISIBLE : View.GONE);
    }

    private void setButtonColor(FlowActivity.ClaimType clientType) {
        // Gives both buttons the colour state list for the claim type; a type not listed keeps the
        // layout's colours, and a null type throws NullPointerException at the switch.
        switch (clientType) {
            case HEALTH:
                mContinueBtn.setTextColor(getResources().getColorStateList(R.color.btn_enabled_blue_disabled_grey));
                mSecondaryBtn.setTextColor(getResources().getColorStateList(R.color.btn_enabled_blue_disabled_grey));
                break;
            case LIFE:
                mContinueBtn.setTextColor(getResources().getColorStateList(R.color.btn_enabled_purple_95_disabled_grey));
                mSecondaryBtn.setTextColor(getResources().getColorStateList(R.color.btn_enabled_purple_95_disabled_grey));
                break;
            case TRAVEL:
                mContinueBtn.setTextColor(getResources()
                        .getColorStateList(R.color.btn_enabled_burgundy_95_disabled_grey));
                mSecondaryBtn.setTextColor(getResources()
                        .getColorStateList(R.color.btn_enabled_burgundy_95_disabled_grey));
                break;
        }
    }

    public void expand() {
        mContentView.setVisibility(View.VISIBLE);
        mContinueBtn.setVisibility(View.VISIBLE);
        // With no secondary button, that button is left in whatever state it already had.
        if (hasSecondaryButton()) {
            mSecondaryBtn.setVisibility(View.VISIBLE);
        }
    }

    public void collapse() {
        mContentView.setVisibility(View.GONE);
        mContinueBtn.setVisibility(View.GONE);
        mSecondaryBtn.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Listener; otherwise attaching fails at once with
        // ClassCastException rather than at the first click.
        if (!(context instanceof Listener)) {
            throw new ClassCastException("containing class must implement Listener");
        }
        mCallBack = (Listener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_claim_section, container, false);
        // Passing the content container as root attaches the subclass layout inside it, so its
        // views sit in the same tree that ButterKnife.bind searches.
        inflater.inflate(getContentLayoutId(), (ViewGroup) view.findViewById(R.id.content));
        final View curtain = view.findViewById(R.id.cardview_curtain);
        // Sets locked_tag to true on the curtain; nothing in this class reads that tag.
        curtain.setTag(R.id.locked_tag, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first: setButtonColor and setText use bound fields, which are null
        // before this call.
        mUnbinder = ButterKnife.bind(this, view);
        setButtonColor(getClaimType());
        mTitleTv.setText(getTitle());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields once the view is gone; unbinding the same binding a second time
        // throws IllegalStateException.
        mUnbinder.unbind();
    }

    @OnClick(R.id.continue_btn)
    void onContinueButtonClick(View view) {
        onContinueClick();
    }

    /**
     * By default, passes this fragment to the host's listener; mCallBack is set in onAttach, so
     * the null check matters only before attach.
     */
    protected void onContinueClick() {
        if (mCallBack != null) {
            mCallBack.onContinueClick(this);
        }
    }

    @OnClick(R.id.secondary_btn)
    void onSecondaryButtonClick(View view) {
        onSecondaryClick();
    }

    /**
     * Secondary clicks do nothing unless a subclass overrides this.
     */
    protected void onSecondaryClick() {}
}
