/*
 * Shows one cinema's details, fetched by id through a cinema service looked up from
 * ShawshankServiceManager. onCreate resolves the id from the launching intent and calls
 * loadDetail, which hides the error panel and hands the request to CinemaDetailCallback.
 * bindDetail fills the header, text rows, offer lines and stills from detailVo, and showError
 * reveals the refresh panel with the error's message. Requests carry this activity's hashCode as a
 * tag, which onDestroy uses to cancel them. The address row opens the map by id; the phone, refund
 * rule and stills rows do nothing until detailVo is set.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferVo;
import com.quanonix.ticket.biz.rpc.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.binding.CinemaDetailBinding;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

import butterknife.ButterKnife;

/**
 * A cinema's detail: name, hall types, address (opens the map), phone (dials), notice, services,
 * stills and the refund rule, loaded by cinema id through the cinema service.
 */
public class CinemaDetailActivity extends TicketActivity<CinemaDetailBinding> {
    /**
     * Set by CinemaDetailActivity$$ViewBinder in ButterKnife.bind and nulled again by its unbind.
     */
    TextView tvErrorMessage;
    LinearLayout layoutRefresh;
    LinearLayout stillsLayout;
    /**
     * Resolved once in onCreate; may be null when the intent carries neither an id nor a cinema.
     */
    String cinemaId;
    /**
     * Null until assigned from outside this class; every click handler that reads it checks for
     * null first.
     */
    CinemaDetailVo detailVo;
    String loadFailedText;
    /**
     * False shows getStills, true shows getAllStills; flipped by onClickStgimgsDetailBtn.
     */
    private boolean showAllStills;
    private CinemaService cinemaService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before super.onCreate; ButterKnife.bind then runs after the
        // content view is set, so its required lookups can find the views.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_cinema_detail);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        CinemaParamsFactory params = CinemaParamsFactory.parseIntent(getIntent());
        // Falls back in order: the explicit cinemaId, else the passed cinema's link id, else null.
        // Example: an intent with no cinemaId but a cinema whose link id is "c1" gives "c1".
        cinemaId = params.cinemaId != null ? params.cinemaId : params.cinema != null ? params.cinema.getCinemaLinkId() : null;
        loadFailedText = getString(R.string.cinema_load_failed);
        binding.setPhoneClickListener(new CinemaDetailNavigateClickListener(this));
        // The service is looked up by interface and implementation class names; the same instance
        // serves loadDetail and the cancel in onDestroy.
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        // Cancels with the same hashCode tag that loadDetail passes, so only this screen's
        // requests are dropped.
        super.onDestroy();
        cinemaService.cancel(hashCode());
    }

    /**
     * Used both on create and by the refresh button; hiding the refresh panel first keeps an old
     * error off screen while the new request runs.
     */
    private void loadDetail() {
        layoutRefresh.setVisibility(View.GONE);
        cinemaService.getCinemaDetail(hashCode(), cinemaId, new CinemaDetailCallback(this));
    }

    /**
     * Reads detailVo without a null check, so detailVo must be set before this is called.
     */
    void bindDetail() {
        layoutRefresh.setVisibility(View.GONE);
        // The binding shows its address at the header's centre and its header title at the right,
        // where a tap opens the map: the name is the title, the address the tappable right text.
        binding.setHeaderTitle(detailVo.getAddress());
        binding.setAddress(detailVo.getCinemaName());
        binding.cinemaNameText.setText(detailVo.getCinemaName());
        binding.cinemaAddressText.setText(detailVo.getAddress());
        binding.phoneText.setText(detailVo.getPhone());
        // A null or empty bulletin hides the whole announcement block instead of showing an empty
        // line.
        binding.announcementLayout.setVisibility(TextUtils.isEmpty(detailVo.getBulletinBoards()) ? View.GONE : View.VISIBLE);
        binding.announcementText.setText(detailVo.getBulletinBoards());
        // Refundable cinemas show the server's rule text; others show the fixed refund rule
        // string.
        binding.refundRuleText.setText(detailVo.isRefundable() ? detailVo.getRefundTicketRule() : getString(R.string.cinema_refund_rule));
        // Clearing first keeps repeated binds, such as after a refresh, from stacking duplicate
        // offer lines.
        binding.specialLayout.removeAllViews();
        if (detailVo.cinemaSpecialOfferVoList != null) {
            for (CinemaSpecialOfferVo offer : detailVo.cinemaSpecialOfferVoList) {
                TextView line = new TextView(this);
                // Each offer becomes one plain TextView of its tag and content joined by two
                // spaces; a null list adds none.
                line.setText(offer.getTag() + "  " + offer.getContent());
                binding.specialLayout.addView(line);
            }
        }
        bindStills();
    }

    private void bindStills() {
        // The row is rebuilt from scratch each time, so toggling between the two lists never mixes
        // old and new stills.
        stillsLayout.removeAllViews();
        List<String> stills = showAllStills ? detailVo.getAllStills() : detailVo.getStills();
        // A null list leaves the row empty; an empty list does the same through the loop.
        if (stills == null) {
            return;
        }
        for (int i = 0; i < stills.size(); i++) {
            // Inflating with the parent but without attaching gives the item the row's layout
            // params; addView then attaches it once.
            View view = LayoutInflater.from(this).inflate(R.layout.listitem_cinema_still, stillsLayout, false);
            // The holder binds the item's image view and starts loading its url as soon as it is
            // built.
            ViewHolder holder = new ViewHolder(this, view, stills.get(i));
            // Storing the holder as the view's tag keeps it, and its click target, reachable as
            // long as the view lives.
            view.setTag(holder);
            stillsLayout.addView(view);
        }
    }

    /**
     * Shows the refresh panel and the throwable's message; the isFromImg flag does not change what
     * is shown.
     */
    public void showError(Throwable e, boolean isFromImg) {
        layoutRefresh.setVisibility(View.VISIBLE);
        tvErrorMessage.setText(e.getMessage());
    }

    void onClickCinemaAddressBtn() {
        // Opens the map screen with only the cinema id, so it works before detail has loaded; the
        // map screen fetches its own detail.
        TicketFactory.getCinemaMap().params(CinemaParamsFactory.create().setCinemaId(cinemaId)).go(this);
    }

    void onClickCinemaPhoneBtn() {
        // Nothing happens before detail loads or when the phone is empty.
        if (detailVo != null && !TextUtils.isEmpty(detailVo.getPhone())) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detailVo.getPhone())));
        }
    }

    void onClickRefundRuleBtn() {
        if (detailVo != null) {
            // The rule text travels as the "content" extra in a fresh intent given to the refund
            // rule router.
            TicketFactory.getRefundTicketRule().replaceIntent(new Intent().putExtra("content", detailVo.getRefundTicketRule())).go(this);
        }
    }

    /** Shows all stills instead of the first ten, or back. */
    void onClickStgimgsDetailBtn() {
        if (detailVo != null) {
            // Each tap flips between the two lists; example: the first tap shows getAllStills, a
            // second one returns to getStills.
            showAllStills = !showAllStills;
            bindStills();
        }
    }

    void onClickRefreshBtn() {
        // Re-requests with the same cinemaId; the error panel is hidden again by loadDetail.
        loadDetail();
    }

    /** One still in the stills row; a tap shows it large. */
    static class ViewHolder {
        final CinemaDetailActivity activity;
        final String url;
        ImageView still;

        ViewHolder(CinemaDetailActivity activity, View view, String url) {
            this.activity = activity;
            this.url = url;
            // Binding must come before the Picasso call, since still is only assigned here;
            // loading first would target a null view.
            ButterKnife.bind(this, view);
            PicassoHolder.getInstance().getPicasso().load(url).into(still);
        }

        void onClickStillItem(View view) {
            // Reuses the thumbnail's current drawable rather than reloading the url, so a still
            // that has not finished loading shows whatever the thumbnail holds.
            ImageView large = new ImageView(activity);
            large.setImageDrawable(still.getDrawable());
            // A positive button with a null listener only closes the dialog.
            new AlertDialog.Builder(activity).setView(large).setPositiveButton(R.string.i_know, null).show();
        }
    }
}
