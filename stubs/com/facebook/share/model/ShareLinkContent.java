package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's ShareLinkContent (not the real SDK): the text of a share and the
 * people tagged in it.
 */
public class ShareLinkContent {

    final String contentDescription;
    final List<String> peopleIds;

    ShareLinkContent(Builder builder) {
        contentDescription = builder.contentDescription;
        peopleIds = builder.peopleIds;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public List<String> getPeopleIds() {
        return peopleIds;
    }

    /**
     * Builds a ShareLinkContent.
     */
    public static class Builder {

        String contentDescription;
        List<String> peopleIds = new ArrayList<String>();

        public Builder setContentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public Builder setPeopleIds(List<String> peopleIds) {
            this.peopleIds = peopleIds;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
