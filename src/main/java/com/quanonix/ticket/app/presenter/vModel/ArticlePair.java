/*
 * Groups a flat list of articles into rows of two for display, with an optional callback for
 * article events. pairAll walks the list two at a time through ofIndex and flags the final row
 * with last.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;
import java.util.List;

public class ArticlePair {
    public ArticleExVo first;
    public ArticleExVo second;
    public boolean                   last;
    public ArticleCallback callback;

    public static ArticlePair of(ArticleExVo first, ArticleExVo second){
        ArticlePair pair = new ArticlePair();
        pair.first = first;
        pair.second = second;

        return pair;
    }

    public static ArticlePair ofIndex(List<ArticleExVo> all, int index){
        ArticlePair pair = new ArticlePair();
        // The second slot stays null when index is the final element, which is how an odd-length
        // list ends.
        pair.first = all.get(index);
        if(index+1 < all.size())
            pair.second = all.get(index+1);
        return pair;
    }

    public static List<ArticlePair> pairAll(List<ArticleExVo> src){
        // Stays null for null or empty input, so callers get null rather than an empty list.
        List<ArticlePair> pairs = null;

        if(src != null && !src.isEmpty()){
            int count = src.size();
            // Rounds up, for example 5 articles give (5+1)/2 = 3 pairs at indexes 0, 2 and 4, the
            // last holding only one article.
            int pairCount = (count+1)/2;
            int index = 0;
            pairs = new ArrayList<>(pairCount);
            ArticlePair pair = null;
            while (index < count){
                pair = ofIndex(src, index);
                pairs.add(pair);
                index+=2;
            }
            // pair is non-null here because the non-empty check made the loop run at least once.
            pair.last = true;
        }
        return pairs;
    }

    public interface ArticleCallback{
        void onArticle(ArticleExVo vo);
    }
}
