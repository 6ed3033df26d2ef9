/*
 * Shows one article or event inside a scroll container and picks a layout template by article
 * type. onCreate sets the data-binding layout, binds fields, builds the presenter and hands it the
 * launch intent. The ArticleView methods are the presenter-facing callbacks. showArticle stores
 * the ArticleVo and inflates one of two templates into content. Tmp1VH and Tmp2VH hold each
 * template's views, and the bind methods fill them from the shared article field, so article must
 * be set before either runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.contract.ArticleContract;
import com.quanonix.ticket.app.presenter.impl.article.ArticlePresenterImpl;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.DiscoveryArticleDetailBinding;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.PicassoHolder;

public class ArticleDetailActivity extends
        TicketActivity<DiscoveryArticleDetailBinding> implements
        ArticleContract.ArticleView{

    @Bind(R.id.ihb_tv_name)
    TextView title;
    @Bind(R.id.toolbar) View view;

    @Bind(R.id.layout_content)
    ScrollView content;

    /**
     * Article type codes tested in showArticle: 0 picks the text template, 1 the event template,
     * and any other value adds no view at all.
     */
    private final int TYPE_CONTENT = 0;
    private final int TYPE_EVENT = 1;

    ArticleContract.ArticlePresenter presenter;

    Tmp1VH tmp1Holder;
    Tmp2VH tmp2Holder;

    ArticleVo article;

    @SuppressWarnings("ConstantConditions") @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding= DataBindingUtil.setContentView(this, R.layout.discovery_article_detail);
        super.onCreate(savedInstanceState);
        
        // Fields stay null until ButterKnife.bind, so the setAlpha call on the toolbar must follow
        // it; alpha 0 makes the toolbar start fully transparent.
        ButterKnife.bind(this);
        view.setAlpha(0);

        // The presenter receives the activity both in its constructor and through setView before
        // handleIntent, so it already holds the view when it reads the intent.
        presenter = new ArticlePresenterImpl(this);
        presenter.setView(this);
        binding.setBackListener(clickListener);

        presenter.handleIntent(getIntent());

        ((DiscoveryArticleDetailBinding)binding).mContentScrollView.scrollListener = new ArticleDetailScrollListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the presenter inactive once the activity is being destroyed.
        presenter.setActive(false);
    }

    void initImage(ImageView ivImg){
    }

    void setTitleRes(int title){
        this.title.setText(title);
    }

    void bindContentArticle(){
        setTitleRes(R.string.news_article_title);
        // The text template is inflated and added to content, then Tmp1VH binds its fields inside
        // that root.
        View root = getLayoutInflater().inflate(R.layout.discovery_article_detail_tmp1, null);
        content.addView(root);
        tmp1Holder = new Tmp1VH(root);
        initImage(tmp1Holder.ivImg);

        // Picasso shows the default article image while loading and again if the load fails.
        PicassoHolder.getInstance().getPicasso()
                .load(article.getImgUrl())
                .placeholder(R.mipmap.default_article_img)
                .error(R.mipmap.default_article_img)
                .into(tmp1Holder.ivImg);

        tmp1Holder.tvTitle.setText(article.getTitle());
        tmp1Holder.tvAuthor.setText(article.getAuthor());

        // Content is treated as HTML and set only when present; with null content tvContent keeps
        // its layout text.
        if (article.getContent()!=null) {
            tmp1Holder.tvContent.setText(Html.fromHtml(article.getContent()));
        }
    }

    void bindEventArticle(){
        setTitleRes(R.string.activity_article_title);
        View root = getLayoutInflater().inflate(R.layout.discovery_article_detail_tmp2, null);
        content.addView(root);
        tmp2Holder = new Tmp2VH(root);
        initImage(tmp2Holder.ivImg);

        PicassoHolder.getInstance().getPicasso()
                .load(article.getImgUrl())
                .placeholder(R.mipmap.default_article_img)
                .error(R.mipmap.default_article_img)
                .into(tmp2Holder.ivImg);

        tmp2Holder.tvTitle.setText(article.getTitle());
        tmp2Holder.tvSlogan.setText(article.getSlogans());
        // Begin and end are joined with a spaced dash, so 9:00 and 18:00 become "9:00 - 18:00";
        // Java concatenation prints a null value as the text null.
        tmp2Holder.tvTime.setText(article.getBeginTime()+" - "+ article.getEndTime());
        tmp2Holder.tvIntro.setText(article.getBriefing());
        tmp2Holder.tvRules.setText(article.getRule());
    }

    void bindEmpty(){

    }


    /**
     * Holds the event template's views; the constructor binds them through ButterKnife from the
     * given root.
     */
    static class Tmp2VH{
        @Bind(R.id.iv_img) ImageView ivImg;

        @Bind(R.id.tv_title) TextView tvTitle;

        @Bind(R.id.tv_slogan_label) TextView tvSloganLabel;
        @Bind(R.id.tv_slogan) TextView tvSlogan;

        @Bind(R.id.tv_time_label) TextView tvTimeLabel;
        @Bind(R.id.tv_time) TextView tvTime;

        @Bind(R.id.tv_intro_title) TextView tvIntroTitle;
        @Bind(R.id.tv_intro) TextView tvIntro;

        @Bind(R.id.tv_rules_title) TextView tvRulesTitle;
        @Bind(R.id.tv_rules) TextView tvRules;

        Tmp2VH(View root) {
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Holds the text template's image, title, author and HTML content views, which the constructor
     * binds from root.
     */
    static class Tmp1VH{
        @Bind(R.id.iv_img) ImageView ivImg;

        @Bind(R.id.tv_title) TextView tvTitle;

        @Bind(R.id.tv_author_label) TextView tvAuthorLabel;
        @Bind(R.id.tv_author) TextView tvAuthor;

        @Bind(R.id.tv_content) TextView tvContent;

        Tmp1VH(View root) {
            ButterKnife.bind(this, root);
        }
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void reload() {
        CommonDialogs.getInstance().showLoading(this, null, false);
    }

    /**
     * 关闭加载对话框
     */
    @Override
    public void goBack() {
        CommonDialogs.getInstance().cancelLoading();
    }


    @Override
    public void showMessage(String message) {
        AppUtils.getInstance().showToastMessage(this,message);
    }

    @Override
    public void showArticle(ArticleVo vo) {
        // article is stored first because both bind methods read the field rather than taking the
        // ArticleVo as a parameter.
        this.article = vo;

        if(vo.getArticleType() == TYPE_CONTENT){
            bindContentArticle();
        }else if(vo.getArticleType() == TYPE_EVENT){
            bindEventArticle();
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {

    }

    @Override
    public void showError(Throwable exception, boolean isEmpty) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void setContentVisible(boolean isVisible) {

    }

    @Override
    public void hideEmptyView() {

    }
}
