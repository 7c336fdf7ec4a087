/*
 * Holds the title and body text of one card, which never change; CardPagerAdapter reads them when
 * it fills a page.
 */
package com.norrivik.math.alltopic.CardView;

/**
 * Title and text of one card.
 */
public class CardItem {

    private String mTitle;
    private String mText;

    public CardItem(String title, String text) {
        mTitle = title;
        mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }
}
