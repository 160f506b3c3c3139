// Stand-in for the Baidu search SDK's place suggestion request.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    public SuggestionSearchOption keyword(String keyword) {
        return this;
    }

    public SuggestionSearchOption city(String city) {
        return this;
    }
}
