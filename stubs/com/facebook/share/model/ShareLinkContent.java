package com.facebook.share.model;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's ShareLinkContent (not the real SDK): the text of a share.
 */
public class ShareLinkContent {

    final String contentDescription;

    ShareLinkContent(Builder builder) {
        contentDescription = builder.contentDescription;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    /**
     * Builds a ShareLinkContent; the people tagged are not kept.
     */
    public static class Builder {

        String contentDescription;

        public Builder setContentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public Builder setPeopleIds(List<String> peopleIds) {
            // Drops the ids; the SDK keeps them (getPeopleIds).
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
