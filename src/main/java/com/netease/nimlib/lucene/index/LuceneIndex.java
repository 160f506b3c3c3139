/*
 * Keeps an on-disk Lucene full-text index of records for one account and answers keyword searches
 * over it. The constructor opens a directory, an IndexWriter, a TrackingIndexWriter that wraps it,
 * and a SearcherManager built on that same writer, so searches can see writes once the manager
 * refreshes. Every write method goes through the tracking writer and commits in its finally block.
 * Every query gets a searcher from getSearcher, builds a BooleanQuery from type, optional session
 * or conversation id and tokenized keywords, sorts newest first on the time field, and releases
 * the searcher when done. A version number per type is kept in SharedPreferences. searchMessages
 * also joins hits with messages loaded from the message database and stores a paging anchor in a
 * field between calls.
 */
package com.netease.nimlib.lucene.index;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.netease.nimlib.SdkState;
import com.netease.nimlib.collection.CollectionUtil;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.config.LogConfig;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.search.tokenizer.KeywordTokenizer;
import com.netease.nimlib.search.util.SessionIdUtil;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.v2.message.convert.MessageConverter;
import com.netease.nimlib.v2.message.model.V2Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TrackingIndexWriter;
import org.apache.lucene.portmobile.file.Paths;
import org.apache.lucene.queryparser.classic.ParseException;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.NumericRangeQuery;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.ReferenceManager;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.SearcherFactory;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.grouping.GroupDocs;
import org.apache.lucene.search.grouping.GroupingSearch;
import org.apache.lucene.store.FSDirectory;

/**
 * Local lucene index.
 */
@SuppressWarnings({"unused", "ResultOfMethodCallIgnored"})
public final class LuceneIndex {

    private final static String TAG = "LuceneIndex";
    // Key under which getVersion and setVersion store the long value in the preferences file of
    // each type.
    private final static String VERSION_KEY = "VERSION";
    // Number of session groups queryAll returns when its caller passes a page size of zero or
    // less.
    private final static int DEFAULT_PAGE_SIZE = 1000;
    // Hit cap that querySession, querySessionPage and querySessionNextPage use when their caller
    // passes a page size of zero or less.
    private final static int MAX_SEARCH_LIMIT = 10000;

    /**
     * 为 true 时禁用相关日志
     */
    private final static boolean LOG_DISABLED = false;

    /**
     * 禁止索引的开关
     */
    private final static boolean LUCENE_DISABLED = false;

    private String indexPath = null;
    private Context context = null;

    private String accountId = null;

    // Store that the writer opens at indexPath; close() closes it after the writer.
    private org.apache.lucene.store.c directory;
    private IndexWriter writer;
    // Every insert, update and delete in this class goes through this wrapper around writer;
    // commits still go to writer itself.
    private TrackingIndexWriter trackingWriter;
    // Built from writer rather than from the directory, so a refreshed searcher also sees changes
    // that are not yet committed.
    private ReferenceManager<IndexSearcher> searcherManager;

    // Reflects only the SDK-wide flag; it does not show whether openIndex succeeded for a given
    // instance.
    public static boolean isAvailable() {
        return SdkState.isLuceneEnabled();
    }

    // Opens the index at once. An open failure is only logged, which leaves directory, writer,
    // trackingWriter and searcherManager null.
    public LuceneIndex(Context context, String indexPath, String accountId) {
        this.context = context;
        this.indexPath = indexPath;
        this.accountId = accountId;

        openIndex();
    }

    // The order is required: the writer needs the directory, the tracking writer wraps the writer,
    // and the searcher manager reads through the writer. Any Throwable is caught and logged, so a
    // caller cannot tell from here that opening failed.
    private void openIndex() {
        try {
            // 打开索引
            directory = FSDirectory.open(Paths.get(indexPath));
            // The analyzer from createAnalyzer is used for every document added through this
            // writer.
            writer = new IndexWriter(directory, new IndexWriterConfig(createAnalyzer()));

            trackingWriter = new TrackingIndexWriter(writer);

            // Passing true applies pending deletes when a searcher is opened, so refreshed
            // searchers do not return documents deleted through trackingWriter.
            searcherManager = new SearcherManager(writer, true, new SearcherFactory());

            if (!LOG_DISABLED) {
                NimLog.info(TAG, "open lucene index success, path=" + indexPath);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "open lucene index error, e=" + e.getMessage(), e);
            }
        }
    }

    // Commits first so that buffered changes reach disk before the writer closes. If any step
    // throws, the remaining steps are skipped and the error is only logged.
    public void close() {
        try {
            writer.commit();
            writer.close();
            directory.close();
            searcherManager.close();
            if (!LOG_DISABLED) {
                NimLog.info(TAG, "close lucene index success");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "close lucene index error, e=" + e.getMessage(), e);
            }
        }
    }

    // Called from the finally block of each write method, so documents added before an exception
    // in a batch are still committed even though that method returns false. Errors are logged and
    // not rethrown.
    private void commitIndex() {
        try {
            writer.commit();
        } catch (IOException e) {
            e.printStackTrace();
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "IndexWriter commit IOException, e=" + e.getMessage(), e);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "IndexWriter commit error, e=" + e.getMessage(), e);
            }
        }
    }

    // maybeRefresh runs before acquire so the searcher reflects the latest writes. Each non-null
    // result holds a reference that the caller must hand back through searcherManager.release. On
    // any error this returns null.
    public IndexSearcher getSearcher() {
        IndexSearcher indexSearcher = null;

        try {
            searcherManager.maybeRefresh();
            indexSearcher = searcherManager.acquire();
        } catch (Throwable e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "getSearcher error, e=" + e.getMessage(), e);
            }
        }

        if (indexSearcher == null && !LOG_DISABLED) {
            NimLog.warn(TAG, "getSearcher return null");
        }

        return indexSearcher;
    }

    private long getPrefLong(long type, String key, long defaultValue) {
        return getPrefs(type).getLong(key, defaultValue);
    }

    private void putPrefLong(long type, String key, long value) {
        SharedPreferences prefs = getPrefs(type);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    // The file name is "LUCENE_", then the upper-cased account, then "_" and the type; for
    // example, account "abc" with type 65536 gives "LUCENE_ABC_65536". A null or empty account
    // uses the text "null", giving "LUCENE_NULL_65536".
    private SharedPreferences getPrefs(long type) {
        String id = TextUtils.isEmpty(accountId) ? "null" : accountId;
        return context.getSharedPreferences("LUCENE_" + id.toUpperCase() + "_" + type, Context.MODE_PRIVATE);
    }

    // Returns 0 when no version has been stored for this type.
    public final long getVersion(long type) {
        return getPrefLong(type, VERSION_KEY, 0);
    }

    // apply() saves the value asynchronously, so the write may reach disk after this returns,
    // while reads in this process already see it.
    public final void setVersion(long type, long version) {
        if (LUCENE_DISABLED) {
            return;
        }

        putPrefLong(type, VERSION_KEY, version);
    }

    // A null or empty list returns true and leaves the stored version unchanged. Otherwise the
    // version is saved only if insertRecords succeeds, and it is always saved under type 65536,
    // whatever types the records carry.
    public boolean syncRecords(long version, List<NIMIndexRecord> records) {
        boolean updateOK = true;
        if (records == null || records.isEmpty()) {
            return updateOK;
        }

        updateOK = insertRecords(records);
        if (updateOK) {
            setVersion(65536L, version);
        } else if (!LOG_DISABLED) {
            NimLog.warn(TAG, "sync to seqId " + version + " failed");
        }

        return updateOK;
    }

    // Adds a new document for each record and does not remove any existing document with the same
    // dataid, so inserting a record twice leaves two documents; updateRecords replaces instead.
    // Returns true for a null or empty list and false after any exception.
    public final boolean insertRecords(Collection<NIMIndexRecord> list) {
        if (LUCENE_DISABLED) {
            return false;
        }

        if (list == null || list.isEmpty()) {
            return true;
        }

        boolean updateOK = false;
        try {
            // for batch insert
            for (NIMIndexRecord record : list) {
                // Null records and records with empty content are skipped silently and do not make
                // the call fail.
                if (isIndexable(record)) {
                    trackingWriter.addDocument(DocumentConverter.toDocument(record));
                }
            }

            updateOK = true;
        } catch (Throwable e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "insert index error, e=" + e.getMessage(), e);
            }
        } finally {
            commitIndex();
        }

        return updateOK;
    }

    // For each record, replaces all documents whose data id term equals its dataid. A record whose
    // content is empty instead has its existing documents deleted, so clearing a record's content
    // removes it from search results. Null records are skipped.
    public final boolean updateRecords(Collection<NIMIndexRecord> list) {
        if (LUCENE_DISABLED) {
            return false;
        }
        if (list == null || list.isEmpty()) {
            return true;
        }

        boolean updateOK = false;

        try {
            // for batch update
            for (NIMIndexRecord record : list) {
                if (isIndexable(record)) {
                    // The data id field is matched as an exact string term, so the long is turned
                    // into its decimal text; dataid 42 becomes "42".
                    Term term = new Term(IndexFields.DATA_ID_FIELD, Long.valueOf(record.dataid).toString());
                    Document document = DocumentConverter.toDocument(record);
                    // updateDocument deletes every document matching the term and adds the new one
                    // as a single operation, so readers never see both the old and the new
                    // document.
                    trackingWriter.updateDocument(term, document);
                } else {
                    if (record != null) {
                        trackingWriter.deleteDocuments(
                                new Term(IndexFields.DATA_ID_FIELD, Long.valueOf(record.dataid).toString())
                        );
                    }
                }
            }

            updateOK = true;
        } catch (Throwable e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "update index error, e=" + e.getMessage(), e);
            }
        } finally {
            commitIndex();
        }

        return updateOK;
    }

    // A record is indexable only when it is non-null and its content is non-empty; insertRecords
    // and updateRecords share this rule.
    private boolean isIndexable(NIMIndexRecord r) {
        if (r == null) {
            return false;
        }

        return !TextUtils.isEmpty(r.content);
    }

    // Both clauses are MUST, so a document is deleted only when its data id and its type both
    // match; a dataid shared by two types loses only the document of the given type.
    public final boolean deleteByTypeAndDataId(long type, long dataid) {
        if (LUCENE_DISABLED) {
            return false;
        }

        boolean deleteOK = false;

        try {
            TermQuery filterId = new TermQuery(new Term(IndexFields.DATA_ID_FIELD, Long.valueOf(dataid).toString()));
            TermQuery filterType = new TermQuery(new Term(IndexFields.TYPE_FIELD, Long.valueOf(type).toString()));

            // 组装bool query
            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(filterId, BooleanClause.Occur.MUST);
            builder.add(filterType, BooleanClause.Occur.MUST);
            trackingWriter.deleteDocuments(builder.build());

            deleteOK = true;
        } catch (Throwable e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "delete (type,dataid) error, e=" + e.getMessage(), e);
            }
        } finally {
            commitIndex();
        }

        if (!LOG_DISABLED && deleteOK) {
            NimLog.debug(TAG, "delete (type,dataid) success");
        }

        return deleteOK;
    }

    // Deletes every document of the given type whose ID_FIELD equals id. ID_FIELD is the field
    // that buildQuery fills with a session id, so this removes a whole session of that type.
    public final boolean deleteByTypeAndId(long type, String id) {
        if (LUCENE_DISABLED) {
            return false;
        }

        boolean deleteOK = false;

        try {
            TermQuery filterId = new TermQuery(new Term(IndexFields.ID_FIELD, id));
            TermQuery filterType = new TermQuery(new Term(IndexFields.TYPE_FIELD, Long.valueOf(type).toString()));

            // 组装bool query
            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(filterId, BooleanClause.Occur.MUST);
            builder.add(filterType, BooleanClause.Occur.MUST);
            trackingWriter.deleteDocuments(builder.build());

            deleteOK = true;
        } catch (Throwable e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "delete (type,id) error, e=" + e.getMessage(), e);
            }
        } finally {
            commitIndex();
        }

        if (!LOG_DISABLED && deleteOK) {
            NimLog.debug(TAG, "delete (type,id) success");
        }

        return deleteOK;
    }

    // Both ends of the time range are exclusive; with from 100 and to 200, documents at times 101
    // to 199 are deleted, and those at exactly 100 or 200 are kept.
    public final boolean deleteByTypeIdInRange(long type, String id, long from, long to) {
        if (LUCENE_DISABLED) {
            return false;
        }

        boolean deleteOK = false;
        String deleteKey = "delete (type,id) error";

        try {
            TermQuery filterId = new TermQuery(new Term(IndexFields.ID_FIELD, id));

            TermQuery filterType = new TermQuery(new Term(IndexFields.TYPE_FIELD, Long.valueOf(type).toString()));

            // 时间在 (from, to) 区间内的索引
            NumericRangeQuery<Long> filterTime = NumericRangeQuery.newLongRange(IndexFields.TIME_FIELD, from, to, false, false);

            // 组装bool query
            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(filterId, BooleanClause.Occur.MUST);
            builder.add(filterType, BooleanClause.Occur.MUST);
            builder.add(filterTime, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(builder.build());

            deleteOK = true;
        } catch (Throwable e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, deleteKey + ", e=" + e.getMessage(), e);
            }
        } finally {
            commitIndex();
        }

        if (!LOG_DISABLED && deleteOK) {
            NimLog.debug(TAG, "delete (type,id) success");
        }

        return deleteOK;
    }

    // Deletes documents of the given type whose time lies in 0 to eta, both ends inclusive; a
    // document at exactly eta is removed, and one with a negative time is not matched.
    public final boolean deleteBeforeTime(long type, long eta) {
        if (LUCENE_DISABLED) {
            return false;
        }

        boolean deleteOK = false;

        try {
            TermQuery filterType = new TermQuery(new Term(IndexFields.TYPE_FIELD, Long.valueOf(type).toString()));

            // 创建时间在eta时间之前的索引
            NumericRangeQuery<Long> filterTime = NumericRangeQuery.newLongRange(IndexFields.TIME_FIELD, 0L, eta, true, true);

            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(filterType, BooleanClause.Occur.MUST);
            builder.add(filterTime, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(builder.build());

            deleteOK = true;
        } catch (Throwable e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "delete before time error, e=" + e.getMessage(), e);
            }
        } finally {
            commitIndex();
        }

        if (!LOG_DISABLED && deleteOK) {
            NimLog.debug(TAG, "delete before time " + eta + " success");
        }

        return deleteOK;
    }

    // Removes every document whose type term matches. For type 65536 it also resets the stored
    // version to 0, so the next syncRecords starts again from zero; other types keep their stored
    // versions.
    public final boolean deleteByType(long type) {
        if (LUCENE_DISABLED) {
            return false;
        }

        boolean deleteOK = false;

        try {
            trackingWriter.deleteDocuments(new Term(IndexFields.TYPE_FIELD, Long.valueOf(type).toString()));

            if (65536L == type) {
                setVersion(65536L, 0);
            }

            deleteOK = true;
        } catch (Throwable e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "delete (type) error, e=" + e.getMessage(), e);
            }
        } finally {
            commitIndex();
        }

        if (!LOG_DISABLED && deleteOK) {
            NimLog.debug(TAG, "delete (type) success");
        }

        return deleteOK;
    }

    // Removes all documents of every type, but resets only the stored version of type 65536.
    public final boolean deleteAll() {
        if (LUCENE_DISABLED) {
            return false;
        }

        boolean deleteOK = false;

        try {
            trackingWriter.deleteAll();
            setVersion(65536L, 0);

            deleteOK = true;
        } catch (Throwable e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "delete all error, e=" + e.getMessage(), e);
            }
        } finally {
            commitIndex();
        }

        if (!LOG_DISABLED && deleteOK) {
            NimLog.debug(TAG, "delete all success");
        }

        return deleteOK;
    }

    // Returns at most pageSize groups starting at group 0. Each group is one ID_FIELD value, and
    // from it only the newest matching document is kept, along with the group's total hit count.
    // The result is an empty list, never null, when no searcher is available or the search fails.
    public synchronized List<NIMIndexRecord> queryAll(long type, String keyword, int pageSize) {
        if (pageSize <= 0) {
            pageSize = DEFAULT_PAGE_SIZE;
        }

        Sort sort = createTimeSort();

        // 按session id分组
        GroupingSearch gs = new GroupingSearch(IndexFields.ID_FIELD);
        // Groups are ordered by their newest document and documents inside a group are ordered
        // newest first, so the limit of one document per group keeps the most recent match.
        gs.setGroupSort(sort);
        gs.setSortWithinGroup(sort);
        gs.setGroupDocsLimit(1); //最大显示1条
        gs.setFillSortFields(true);
        // Lets the grouping search cache collected hits, up to 16 MB, for its second pass instead
        // of running the query again.
        gs.setCachingInMB(16, true);
        gs.setIncludeScores(false);
        gs.setIncludeMaxScore(false);

        List<NIMIndexRecord> results = new ArrayList<>();

        IndexSearcher indexSearcher = getSearcher();
        if (indexSearcher == null) {
            return results;
        }
        try {
            if (!LOG_DISABLED) {
                NimLog.info(TAG, "queryAll keyword=" + keyword);
            }

            BooleanQuery query = buildSessionQuery(type, keyword, null);
            for (GroupDocs group : gs.search(indexSearcher, query, 0, pageSize).groups) {
                for (ScoreDoc hit : group.scoreDocs) {
                    if (indexSearcher != null) {
                        // group.totalHits is the number of matches inside that session, so each
                        // returned record carries its session's match count.
                        results.add(DocumentConverter.toGroupRecord(indexSearcher.doc(hit.doc), group.totalHits));
                    }
                }
            }
        } catch (ParseException e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "queryAll parse error, keyword=" + keyword + ", e=" + e.getMessage(), e);
            }
        } catch (IOException e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "queryAll error, keyword=" + keyword + ", e=" + e.getMessage(), e);
            }
        } finally {
            try {
                searcherManager.release(indexSearcher);
            } catch (IOException e) {
                if (!LOG_DISABLED) {
                    NimLog.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
                }
            }
        }

        return results;
    }

    // Runs a single search for the newest pageSize hits, filtered by type and keyword and, when
    // sessionId is non-null, by that session. Returns null instead of a list when no searcher is
    // available or a parse or IO error occurs.
    public synchronized List<NIMIndexRecord> querySession(long type, String keyword, String sessionId, int pageSize) {
        List<NIMIndexRecord> results = null;

        // 未指定 pageSize 时使用最大检索条数
        if (pageSize <= 0) {
            pageSize = MAX_SEARCH_LIMIT;
        }

        IndexSearcher indexSearcher = getSearcher();
        try {
            if (!LOG_DISABLED) {
                NimLog.info(TAG, "querySession keyword=" + keyword);
            }

            BooleanQuery query = buildSessionQuery(type, keyword, sessionId);

            Sort sort = createTimeSort();

            if (indexSearcher != null) {
                TopDocs topDocs = indexSearcher.search(query, pageSize, sort, false, false);
                results = new ArrayList<>(topDocs.totalHits);
                for (ScoreDoc sd : topDocs.scoreDocs) {
                    results.add(DocumentConverter.toRecord(indexSearcher.doc(sd.doc), sd));
                }
            }
        } catch (ParseException e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "querySession parse error", e);
            }
        } catch (IOException e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "querySession error", e);
            }
        } finally {
            try {
                if (indexSearcher != null) {
                    searcherManager.release(indexSearcher);
                }
            } catch (IOException e) {
                if (!LOG_DISABLED) {
                    NimLog.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
                }
            }
        }

        return results;
    }

    // Paging anchor shared across searchMessages calls: the message id of the last message on the
    // previous page and that message's ScoreDoc. It starts as (-1, null) and is read and written
    // only inside the synchronized searchMessages.
    private Pair<Long, ScoreDoc> lastPageAnchor = new Pair<>(-1L, null);

    // Searches messages of type 65536 whose time lies between minTime and maxTime, both inclusive.
    // It then loads the hit messages from the database, applies the sender, type and subtype
    // filters in memory, and groups the results by conversation. When messageId equals the stored
    // anchor id, the search resumes after the anchor; otherwise it starts from the newest hit.
    // Errors are logged, and the result then holds whatever was gathered before the failure.
    public synchronized SearchResult searchMessages(V2NIMMessageSearchExParams param, long messageId, long maxTime, long minTime) {
        final List<ConversationResult> conversationResults = new ArrayList<>();
        IndexSearcher indexSearcher = getSearcher();
        int count = 0;
        try {
            if (!LOG_DISABLED) {
                NimLog.info(TAG, "querySession params=" + param);
            }

            BooleanQuery query = buildQuery(param, maxTime, minTime);

            Sort sort = createTimeSort();

            if (indexSearcher != null) {
                TopDocs topDocs;
                int pageSize;
                // A limit of zero or less uses a page size of 20.
                int lastPageNum = param.getLimit();
                if (lastPageNum <= 0) {
                    pageSize = 20;
                } else {
                    pageSize = lastPageNum;
                }
                // Without sender, type or subtype filters every Lucene hit appears in the result,
                // so the total comes from an exact Lucene count and only one page of hits is
                // fetched. With any filter, up to 10000 hits are fetched so that enough remain
                // after in-memory filtering, and the total is added up later from the filtered
                // messages.
                if (CollectionUtil.isEmpty(param.getSenderAccountIds()) && CollectionUtil.isEmpty(param.getMessageTypes()) && CollectionUtil.isEmpty(param.getMessageSubtypes())) {
                    //只有在开发者无额外的过滤条件的情况下，才启用正确的count接口，否则只能估算
                    count = indexSearcher.count(buildQuery(param, maxTime, minTime));
                    lastPageNum = pageSize;
                } else {
                    lastPageNum = 10000;
                }
                // Resumes only when the caller passes back the id that the previous call returned
                // as lastSeqId; for example, after a page ending with message 500, passing 500
                // continues after that message's ScoreDoc, while -1 or any other id starts again
                // from the top.
                if (messageId >= 0 && lastPageAnchor.first == messageId) {
                    topDocs = indexSearcher.searchAfter(lastPageAnchor.second, query, lastPageNum, sort, false, false);
                } else {
                    topDocs = indexSearcher.search(query, lastPageNum, sort, false, false);
                }
                List<V2Message> allMessage = new ArrayList<>();
                List<NIMIndexRecord> records = new ArrayList<>(topDocs.totalHits);
                // Keyed by the record's dataid, which is later compared with V2Message message ids
                // to find the ScoreDoc of the last message on the page.
                Map<Long, ScoreDoc> id2ScoreDoc = new HashMap<>();
                if (topDocs.scoreDocs != null && topDocs.scoreDocs.length > 0) {
                    for (ScoreDoc sd : topDocs.scoreDocs) {
                        NIMIndexRecord rNIMIndexRecord = DocumentConverter.toRecord(indexSearcher.doc(sd.doc), sd);
                        records.add(rNIMIndexRecord);
                        id2ScoreDoc.put(rNIMIndexRecord.dataid, sd); //记录记录ID到ScoreDoc的映射，以便后续分页
                    }
                }
                List<Long> messageIds = new ArrayList<>(records.size());
                for (int i = 0; i < records.size(); i++) {
                    messageIds.add(records.get(i).dataid);
                }

                // Record dataids are looked up as message sequence ids. allMessage, and therefore
                // the anchor, follows the order of the list this call returns.
                List<IMMessageImpl> messages = MsgDBHelper.queryMsgListBySeqId(messageIds, accountId);
                Map<String, List<V2Message>> messageGroups = new HashMap<>();
                // Without filters every loaded message is converted and returned, and
                // messageGroups stays empty because counts then come from Lucene.
                if (CollectionUtil.isEmpty(param.getSenderAccountIds()) && CollectionUtil.isEmpty(param.getMessageTypes()) && CollectionUtil.isEmpty(param.getMessageSubtypes())) {
                    //在无额外的FILTER过滤条件的情况下，返回的搜索结果是准确的，进行分页上处理，否则需要在获取到全部数据后再进行截取
                    allMessage = CollectionUtil.convert(messages, new CollectionUtil.Transformer() {
                        @Override
                        public Object transform(Object from) {
                            return transform0((IMMessageImpl) from);
                        }

                        private V2Message transform0(IMMessageImpl from) {
                            return MessageConverter.toV2Message(from);
                        }
                    });
                } else {
                    // Only the first pageSize messages that pass the filters go into allMessage,
                    // but every passing message is added to messageGroups. With pageSize 20 and 35
                    // passing messages, the page holds 20 while the groups hold all 35 for
                    // counting.
                    int standardLimit = pageSize;
                    int conver = 0;
                    Set<String> senderAccountIds = new HashSet<>();
                    if (!CollectionUtil.isEmpty(param.getSenderAccountIds())) {
                        senderAccountIds.addAll(param.getSenderAccountIds());
                    }
                    Set<V2NIMMessageType> messageTypes = new HashSet<>();
                    if (!CollectionUtil.isEmpty(param.getMessageTypes())) {
                        messageTypes.addAll(param.getMessageTypes());
                    }
                    Set<Integer> messageSubtypes = new HashSet<>();
                    if (!CollectionUtil.isEmpty(param.getMessageSubtypes())) {
                        for (Integer subtype : param.getMessageSubtypes()) {
                            // Null subtypes are dropped so they cannot match.
                            if (subtype == null) {
                                continue;
                            }
                            messageSubtypes.add(subtype);
                        }
                    }
                    for (IMMessageImpl imMessage : messages) {
                        // An empty set means that criterion is not applied; a message is kept only
                        // when all three checks pass.
                        boolean senderEx = CollectionUtil.isEmpty(senderAccountIds) || senderAccountIds.contains(imMessage.getFromAccount());
                        boolean messageEx = CollectionUtil.isEmpty(messageTypes) || messageTypes.contains(V2NIMMessageType.typeOfValue(imMessage.getMsgTypeInner()));
                        boolean subtypeEx = CollectionUtil.isEmpty(messageSubtypes) || messageSubtypes.contains(imMessage.getSubtype());
                        if (senderEx && messageEx && subtypeEx) {
                            V2Message message = MessageConverter.toV2Message(imMessage);
                            conver += 1;
                            if (conver <= standardLimit) {
                                allMessage.add(message);
                            }
                            List<V2Message> conversationMessage = messageGroups.get(message.getConversationId());
                            if (conversationMessage == null) {
                                conversationMessage = new ArrayList<>();
                                messageGroups.put(message.getConversationId(), conversationMessage);
                            }
                            conversationMessage.add(message);
                        }
                    }
                }
                // With no conversation id, page messages are grouped by conversation.
                // LinkedHashMap keeps the groups in the order their first message appears on the
                // page.
                if (TextUtils.isEmpty(param.getConversationId())) {
                    final Map<String, ConversationResult> conversationMap = new LinkedHashMap<>();
                    for (V2Message message : allMessage) {
                        final String conversationId = message.getConversationId();
                        ConversationResult group = conversationMap.get(conversationId);
                        if (group == null) {
                            group = new ConversationResult(conversationId, new ArrayList<V2Message>());
                            conversationMap.put(conversationId, group);
                        }
                        group.getMessages().add(message);
                    }
                    for (String conversationId : conversationMap.keySet()) {
                        ConversationResult conversation = conversationMap.get(conversationId);
                        if (conversation != null) {
                            final int count1;
                            // Without filters each conversation's count is an exact Lucene count
                            // over a copy of the params limited to that conversation. With filters
                            // it is the number of filtered messages of that conversation, and
                            // these counts are added into the total.
                            if (CollectionUtil.isEmpty(param.getSenderAccountIds()) && CollectionUtil.isEmpty(param.getMessageTypes()) && CollectionUtil.isEmpty(param.getMessageSubtypes())) {
                                count1 = indexSearcher.count(buildQuery(copyBuilder(param).withConversationId(conversationId).build(), maxTime, minTime));
                                NimLog.debug(TAG, "querySession true true " + conversationId + " count= " + count1);
                            } else {
                                // Every message in allMessage was also added to messageGroups in
                                // the filtered branch, so every conversation present on the page
                                // has an entry here.
                                count1 = messageGroups.get(conversationId).size();
                                count += count1;
                                NimLog.debug(TAG, "querySession true false " + conversationId + " count= " + count1);
                            }
                            conversation.setCount(count1);
                        }
                    }
                    conversationResults.addAll(conversationMap.values());
                } else {
                    // A single conversation was requested, so the whole page becomes one
                    // ConversationResult that shares the allMessage list.
                    String conversationId = param.getConversationId();
                    final int count0;
                    if (CollectionUtil.isEmpty(param.getSenderAccountIds()) && CollectionUtil.isEmpty(param.getMessageTypes()) && CollectionUtil.isEmpty(param.getMessageSubtypes())) {
                        count0 = indexSearcher.count(buildQuery(copyBuilder(param).withConversationId(conversationId).build(), maxTime, minTime));
                        NimLog.debug(TAG, "querySession false true " + conversationId + " count= " + count0);
                    } else {
                        List<V2Message> filtered0 = messageGroups.get(conversationId);
                        // The requested conversation may have no matching messages, so a missing
                        // group counts as 0.
                        count0 = filtered0 == null ? 0 : filtered0.size();
                        count += count0;
                        NimLog.debug(TAG, "querySession false false " + conversationId + " count= " + count0);
                    }
                    NimLog.debug(TAG, "querySession " + conversationId + " count= " + count0);
                    ConversationResult conversation = new ConversationResult(conversationId, allMessage);
                    conversation.setCount(count0);
                    conversationResults.add(conversation);
                }
                // The anchor moves only when the page is non-empty; an empty page keeps the
                // previous anchor, and its id is still returned as lastSeqId.
                if (allMessage.size() > 0) {
                    V2Message lastMessage = allMessage.get(allMessage.size() - 1);
                    lastPageAnchor = new Pair<>(lastMessage.getMessageId(), id2ScoreDoc.get(lastMessage.getMessageId()));
                }
            }
        } catch (ParseException e) {
            NimLog.error(TAG, "querySession ParseException", e);
        } catch (IOException e) {
            NimLog.error(TAG, "querySession IOException", e);
        } catch (Throwable e) {
            NimLog.error(TAG, "querySession Exception", e);
        } finally {
            try {
                searcherManager.release(indexSearcher);
            } catch (Throwable e) {
                NimLog.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        // count stays 0 when no searcher is available or an error occurs before counting.
        return new SearchResult(count, conversationResults, lastPageAnchor.first);
    }

    // Copies every field of the params into a new builder so that a caller can override one of
    // them, as searchMessages does with the conversation id, without changing the original params.
    private static V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder copyBuilder(V2NIMMessageSearchExParams old) {
        V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder builder = V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder.builder()
                .withConversationId(old.getConversationId())
                .withKeywordList(old.getKeywordList())
                .withKeywordMatchType(old.getKeywordMatchType())
                .withSenderAccountIds(old.getSenderAccountIds())
                .withMessageTypes(old.getMessageTypes())
                .withMessageSubtypes(old.getMessageSubtypes())
                .withSearchStartTime(old.getSearchStartTime())
                .withSearchTimePeriod(old.getSearchTimePeriod())
                .withLimit(old.getLimit())
                .withSearchDirection(old.getDirection())
                .withSearchStrategy(old.getStrategy())
                .withPageToken(old.getPageToken());
        return builder;
    }

    // Builds the searchMessages query. A conversation id is turned into a session id from its
    // conversation type and target id and added as a FILTER clause, which restricts hits without
    // affecting scores. The type is fixed to 65536 and the time range includes both ends.
    private BooleanQuery buildQuery(V2NIMMessageSearchExParams queryParams, long maxTime, long minTime) throws ParseException {
        BooleanQuery.Builder builder = new BooleanQuery.Builder();
        if (!TextUtils.isEmpty(queryParams.getConversationId())) {
            V2NIMConversationType conversationType = V2NIMConversationIdUtil.conversationType(queryParams.getConversationId());
            String targetId = V2NIMConversationIdUtil.conversationTargetId(queryParams.getConversationId());
            String sessionId = SessionIdUtil.buildSessionId(MessageConverter.toSessionType(conversationType), targetId);
            TermQuery filterId = new TermQuery(new Term(IndexFields.ID_FIELD, sessionId));
            builder.add(filterId, BooleanClause.Occur.FILTER);
        }

        TermQuery filterType = new TermQuery(new Term(IndexFields.TYPE_FIELD, Long.valueOf(65536L).toString()));
        builder.add(filterType, BooleanClause.Occur.FILTER);

        NumericRangeQuery<Long> filterTime = NumericRangeQuery.newLongRange(IndexFields.TIME_FIELD, minTime, maxTime, true, true);
        builder.add(filterTime, BooleanClause.Occur.MUST);

        final List<String> keywords = queryParams.getKeywordList();
        if (keywords != null && !keywords.isEmpty()) {
            BooleanQuery.Builder keywordsBuilder = new BooleanQuery.Builder();
            final BooleanClause.Occur clause;
            // One keyword, or the ADD match type, makes every keyword required. Otherwise the
            // keyword clauses are all SHOULD, and a Boolean query made only of SHOULD clauses
            // matches when at least one of them does; with ["hello", "world"], a document with
            // either one is a hit.
            if (keywords.size() == 1) {
                clause = BooleanClause.Occur.MUST;
            } else if (queryParams.getKeywordMatchType() == V2NIMSearchKeywordMathType.V2NIM_SEARCH_KEYWORD_MATH_TYPE_ADD) {
                clause = BooleanClause.Occur.MUST;
            } else {
                clause = BooleanClause.Occur.SHOULD;
            }
            for (String keyword : keywords) {
                BooleanQuery.Builder keywordBuilder = new BooleanQuery.Builder();
                // Within one keyword every token is required. A token marked true must appear as
                // an exact phrase, and any other token is matched as a prefix of a content term.
                List<Pair<String, Boolean>> terms = KeywordTokenizer.getInstance().tokenize(keyword);
                for (Pair<String, Boolean> term : terms) {
                    if (term.second) {
                        PhraseQuery phraseQuery = buildPhraseQuery(term.first);
                        keywordBuilder.add(phraseQuery, BooleanClause.Occur.MUST);
                    } else {
                        PrefixQuery prefixQuery = new PrefixQuery(new Term(IndexFields.CONTENT_FIELD, term.first));
                        keywordBuilder.add(prefixQuery, BooleanClause.Occur.MUST);
                    }
                }
                keywordsBuilder.add(keywordBuilder.build(), clause);
            }
            builder.add(keywordsBuilder.build(), BooleanClause.Occur.MUST);
        }
        return builder.build();
    }

    // pageIndex starts at 1, and values of zero or less become 1. The last hit of the preceding
    // pages becomes the start point: with pageIndex 3 and pageSize 10, the top 20 hits are
    // searched, the 20th becomes the after position, and hits 21 to 30 are returned. Returns null
    // when no searcher is available or an error occurs.
    public synchronized List<NIMIndexRecord> querySessionPage(long type, String keyword, String sessionId, int pageIndex, int pageSize) {
        List<NIMIndexRecord> results = null;

        if (pageIndex <= 0) {
            pageIndex = 1;
        }

        // 未指定 pageSize 时使用最大检索条数
        if (pageSize <= 0) {
            pageSize = MAX_SEARCH_LIMIT;
        }

        Sort sort = createTimeSort();
        IndexSearcher indexSearcher = getSearcher();
        if (indexSearcher == null) {
            return results;
        }
        try {
            if (!LOG_DISABLED) {
                NimLog.info(TAG, "querySessionPage keyword=" + keyword + ", pageIndex=" + pageIndex + ", pageSize=" + pageSize);
            }

            BooleanQuery query = buildSessionQuery(type, keyword, sessionId);
            ScoreDoc after = getSearchAfterDoc(pageIndex, pageSize, query, sort, indexSearcher);

            if (indexSearcher != null) {
                TopDocs topDocs = indexSearcher.searchAfter(after, query, pageSize, sort, false, false);
                results = toRecords(topDocs, indexSearcher);
            }
        } catch (ParseException e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "querySessionPage parse error", e);
            }
        } catch (IOException e) {
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "querySessionPage error", e);
            }
        } finally {
            try {
                searcherManager.release(indexSearcher);
            } catch (IOException e) {
                if (!LOG_DISABLED) {
                    NimLog.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
                }
            }
        }

        return results;
    }

    // Continues from the ScoreDoc held in lastResult.doc, so the caller must pass the same type,
    // keyword, session and sort as the call that produced lastResult. A null lastResult or doc
    // makes searchAfter start from the first hit.
    public synchronized List<NIMIndexRecord> querySessionNextPage(long type, String keyword, String sessionId, NIMIndexRecord lastResult, int pageSize) {
        List<NIMIndexRecord> results = null;

        // 未指定 pageSize 时使用最大检索条数
        if (pageSize <= 0) {
            pageSize = MAX_SEARCH_LIMIT;
        }

        Sort sort = createTimeSort();
        ScoreDoc scoreDoc = lastResult != null && lastResult.doc != null ? (ScoreDoc) lastResult.doc : null;

        IndexSearcher indexSearcher = getSearcher();
        try {
            if (!LOG_DISABLED) {
                NimLog.info(TAG, "querySessionNextPage keyword=" + keyword);
            }

            BooleanQuery query = buildSessionQuery(type, keyword, sessionId);

            if (indexSearcher != null) {
                TopDocs topDocs = indexSearcher.searchAfter(scoreDoc, query, pageSize, sort, false, false);
                results = toRecords(topDocs, indexSearcher);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "querySessionNextPage parse error", e);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (!LOG_DISABLED) {
                NimLog.error(TAG, "querySessionNextPage error", e);
            }
        } finally {
            try {
                searcherManager.release(indexSearcher);
            } catch (IOException e) {
                if (!LOG_DISABLED) {
                    NimLog.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
                }
            }
        }

        return results;
    }

    // Runs the query with an Integer.MAX_VALUE hit limit only to read totalHits. Logging here is
    // controlled by LogConfig rather than LOG_DISABLED. Returns 0 on error.
    public synchronized int countSessionMatches(long type, String keyword, String sessionId) {
        int count = 0;
        IndexSearcher indexSearcher = getSearcher();
        try {
            BooleanQuery query = buildSessionQuery(type, keyword, sessionId);
            if (indexSearcher != null) {
                TopDocs topDocs = indexSearcher.search(query, Integer.MAX_VALUE);
                count = topDocs.totalHits;
                if (LogConfig.isEnabled()) {
                    Log.i(TAG, "total match count=" + topDocs.totalHits);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            if (LogConfig.isEnabled()) {
                NimLog.error(TAG, "querySessionMatchCount parse error", e);
            }
        } catch (IOException e) {
            if (LogConfig.isEnabled()) {
                NimLog.error(TAG, "querySessionMatchCount error", e);
            }
        } finally {
            try {
                searcherManager.release(indexSearcher);
            } catch (IOException e) {
                if (LogConfig.isEnabled()) {
                    NimLog.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
                }
            }
        }
        return count;
    }

    // Uses ceiling division: 25 matches with pageSize 10 gives 25 % 10 = 5, so 2 + 1 = 3 pages,
    // and 0 matches gives 0. A pageSize of zero or less becomes Integer.MAX_VALUE, so any positive
    // count gives 1 page.
    public synchronized int countSessionPages(long type, String keyword, String sessionId, int pageSize) {
        if (pageSize <= 0) {
            pageSize = Integer.MAX_VALUE;
        }

        int count = countSessionMatches(type, keyword, sessionId);
        return count % pageSize == 0 ? (count / pageSize) : (count / pageSize + 1);
    }

    // Page 1 returns null, which makes searchAfter start from the first hit. Otherwise it fetches
    // the hits of all earlier pages and returns the last one. num is clipped to totalHits: for
    // pageIndex 5, pageSize 10 and 23 hits, num 40 becomes 23, the 23rd hit is returned, and the
    // following page comes back empty.
    private ScoreDoc getSearchAfterDoc(int pageIndex, int pageSize, BooleanQuery query, Sort sort, IndexSearcher indexSearcher) throws IOException {
        ScoreDoc after = null;
        if (pageIndex != 1) {
            int num = pageSize * (pageIndex - 1);
            TopDocs topDocs = indexSearcher.search(query, num, sort, false, false);
            if (num > topDocs.totalHits) {
                num = topDocs.totalHits;
            }

            // 无命中时从头检索
            if (num > 0) {
                // scoreDocs holds at most num hits, so after clipping, index num - 1 is its last
                // entry.
                after = topDocs.scoreDocs[num - 1];
            }
        }

        return after;
    }

    // keyword must be non-null because it is trimmed first. A null sessionId searches across all
    // sessions. The session and type clauses are FILTER, and each keyword token is a required MUST
    // clause.
    private BooleanQuery buildSessionQuery(long type, String keyword, String sessionId) throws ParseException {
        keyword = keyword.trim();

        BooleanQuery.Builder builder = new BooleanQuery.Builder();

        if (sessionId != null) {
            TermQuery filterId = new TermQuery(new Term(IndexFields.ID_FIELD, sessionId));
            builder.add(filterId, BooleanClause.Occur.FILTER);
        }

        TermQuery filterType = new TermQuery(new Term(IndexFields.TYPE_FIELD, Long.valueOf(type).toString()));
        builder.add(filterType, BooleanClause.Occur.FILTER);

        List<Pair<String, Boolean>> terms = KeywordTokenizer.getInstance().tokenize(keyword);
        for (Pair<String, Boolean> term : terms) {
            if (term.second) {
                PhraseQuery phraseQuery = buildPhraseQuery(term.first);
                builder.add(phraseQuery, BooleanClause.Occur.MUST);
            } else {
                PrefixQuery prefixQuery = new PrefixQuery(new Term(IndexFields.CONTENT_FIELD, term.first));
                builder.add(prefixQuery, BooleanClause.Occur.MUST);
            }
        }

        return builder.build();
    }

    // Reverse order on the long time field puts the newest documents first. Every query here uses
    // this sort, which keeps searchAfter positions consistent between calls.
    private Sort createTimeSort() {
        SortField timeSortField = new SortField(IndexFields.TIME_FIELD, SortField.Type.LONG, true);
        return new Sort(timeSortField);
    }

    // Returns null for null topDocs. The list is sized to the hits actually returned, which can be
    // fewer than totalHits.
    private List<NIMIndexRecord> toRecords(TopDocs topDocs, IndexSearcher indexSearcher) throws IOException {
        if (topDocs == null) {
            return null;
        }

        List<NIMIndexRecord> results = new ArrayList<>(topDocs.scoreDocs.length);
        for (ScoreDoc sd : topDocs.scoreDocs) {
            results.add(DocumentConverter.toRecord(indexSearcher.doc(sd.doc), sd));
        }

        return results;
    }

    // Adds one term per character with slop 0, so the query matches only when the content field
    // holds these single-character terms at adjacent positions in order; "abc" needs "a", "b" and
    // "c" at three consecutive positions.
    private PhraseQuery buildPhraseQuery(String s) {
        PhraseQuery.Builder builder = new PhraseQuery.Builder();
        builder.setSlop(0);

        for (int i = 0; i < s.length(); i++) {
            builder.add(new Term(IndexFields.CONTENT_FIELD, "" + s.charAt(i)));
        }

        return builder.build();
    }

    // Called only from openIndex to configure the writer.
    private Analyzer createAnalyzer() {
        return new org.apache.lucene.analysis.a.a();
    }

    // Messages of one conversation for one searchMessages page, together with a count that may
    // exceed the size of the list because it covers all matches, not only the page.
    public static class ConversationResult {
        private final String conversationId;
        /**
         * Held by reference; in the single-conversation case this is the same list as the page's
         * allMessage.
         */
        private final List<V2Message> messages;
        /**
         * Set after construction by searchMessages; 0 until setCount is called.
         */
        private int messageCount;

        public ConversationResult(String conversationId, List<V2Message> messages) {
            this.conversationId = conversationId;
            this.messages = messages;
        }

        public String getConversationId() {
            return conversationId;
        }

        public List<V2Message> getMessages() {
            return messages;
        }

        public int getCount() {
            return messageCount;
        }

        public void setCount(int count) {
            this.messageCount = count;
        }
    }

    // Result of one searchMessages call: the total match count, the per-conversation groups, and
    // the anchor id to pass back as messageId to get the next page.
    public static class SearchResult {
        private final int totalCount;
        private final List<ConversationResult> conversations;
        /**
         * Message id of the last message returned so far, or -1 until a call returns a non-empty
         * page.
         */
        private final long lastSeqId;

        public SearchResult(int totalCount, List<ConversationResult> conversations, long lastSeqId) {
            this.totalCount = totalCount;
            this.conversations = conversations;
            this.lastSeqId = lastSeqId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<ConversationResult> getConversations() {
            return conversations;
        }

        public long getLastSeqId() {
            return lastSeqId;
        }
    }
}
