/*
 * Part of the stand-in replacement of the app's backend, written from the app's calls.
 * Conversations between a guest and a listing's host: starting one, the inbox, message pages,
 * sending text and files, seen receipts (pushed over the websocket), and the notification feed
 * (MessageApiService, NotificationsApiService.notificationsList).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.J.*;

final class MessageApi {
    private final Store st;
    private final Views v;

    MessageApi(Store st, Views v) {
        this.st = st;
        this.v = v;
    }

    void register(BackendServer s) {
        s.post("messages/groups/start", true, this::start);
        s.post("messages/groups/list", true, this::groups);
        s.post("messages/groups/seen", true, this::seen);
        s.post("messages/list", true, this::messages);
        s.post("messages/create", true, this::send);
        s.post("feed/events/list", true, this::feed);
    }

    private Map<String, Object> ownGroup(BackendServer.Req r, String id) {
        Map<String, Object> g = st.groups.get(id);
        if (g == null || !(r.meId().equals(g.get("guest_id")) || r.meId().equals(g.get("host_id")))) throw ApiError.notFound("conversation " + id);
        return g;
    }

    /** Opens (or finds) the guest's conversation about a listing; a host gets its latest one. */
    private Object start(BackendServer.Req r) {
        Map<String, Object> l = st.listing(s(r.body, "listing_id"));
        Map<String, Object> g;
        if (r.meId().equals(l.get("host_id"))) {
            g = null;
            for (Map<String, Object> x : st.groups.values())
                if (l.get("listing_id").equals(x.get("listing_id")) && (g == null || s(x, "updated_at").compareTo(s(g, "updated_at")) > 0)) g = x;
            if (g == null) throw ApiError.notFound("conversation about this listing");
        } else {
            if (!"published".equals(l.get("status"))) throw ApiError.notFound("listing");
            g = st.groupFor(s(l, "listing_id"), r.meId(), s(l, "host_id"), true);
        }
        Map<String, Object> msg = map(r.body.get("message"));
        if (msg != null && !blank(s(msg, "content"))) post(g, r.meId(), sd(msg, "type", "text"), s(msg, "content"), new ArrayList<>());
        return m("info", v.chat(g, r.meId()));
    }

    private Object groups(BackendServer.Req r) {
        List<String> ids = strings(map(r.body.get("filter")) == null ? null : map(r.body.get("filter")).get("by_group_ids"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> g : st.groups.values()) {
            if (!(r.meId().equals(g.get("guest_id")) || r.meId().equals(g.get("host_id")))) continue;
            if (!ids.isEmpty() && !ids.contains(s(g, "group_id"))) continue;
            all.add(g);
        }
        all.sort(Comparator.comparing((Map<String, Object> g) -> s(g, "updated_at")).reversed());
        Map<String, Object> pager = new LinkedHashMap<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : Views.page(all, r.body, 30, pager)) out.add(v.chat(g, r.meId()));
        return m("list", out, "pager", pager);
    }

    /** Marks the conversation seen and tells the other member's sockets (message_seen). */
    private Object seen(BackendServer.Req r) {
        Map<String, Object> g = ownGroup(r, s(r.body, "group_id"));
        sub(g, "seen").put(r.meId(), st.seq);
        String other = r.meId().equals(g.get("guest_id")) ? s(g, "host_id") : s(g, "guest_id");
        st.push(other, m("event_tag", "message_seen", "group_id", g.get("group_id")));
        return m("group_id", g.get("group_id"));
    }

    /** A page of messages, newest page first, each page oldest to newest. */
    private Object messages(BackendServer.Req r) {
        Map<String, Object> g = ownGroup(r, s(map(r.body.get("filter")), "by_group_id"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> msg : st.messages.values())
            if (g.get("group_id").equals(msg.get("group_id")) && Store.visibleTo(msg, r.meId())) all.add(msg);
        Map<String, Object> c = map(r.body.get("cursor"));
        int from = Math.max(0, i(c == null ? null : c.get("from"), 0)), limit = i(c == null ? null : c.get("limit"), 30);
        if (limit <= 0) limit = 30;
        int end = Math.max(0, all.size() - from), start = Math.max(0, end - limit);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> msg : all.subList(start, end)) out.add(v.message(msg));
        return m("list", out, "pager", m("more", start > 0 ? m("from", String.valueOf(from + limit)) : null));
    }

    private Object send(BackendServer.Req r) {
        Map<String, Object> msg = map(r.body.get("message"));
        if (msg == null) throw ApiError.bad("message is required");
        Map<String, Object> g = ownGroup(r, s(msg, "group_id"));
        List<String> files = strings(msg.get("attachments"));
        for (String f : files)
            if (!st.files.containsKey(f) || !r.meId().equals(st.files.get(f).get("owner_id"))) throw ApiError.notFound("file " + f);
        if (blank(s(msg, "content")) && files.isEmpty()) throw ApiError.bad("a message needs content or attachments");
        return v.message(post(g, r.meId(), sd(msg, "type", files.isEmpty() ? "text" : "media"), s(msg, "content"), files));
    }

    private Map<String, Object> post(Map<String, Object> g, String sender, String type, String content, List<String> files) {
        Map<String, Object> msg = st.addMessage(g, sender, type, content, files, null, null, null, null);
        String other = sender.equals(g.get("guest_id")) ? s(g, "host_id") : s(g, "guest_id");
        Map<String, Object> who = st.accounts.get(sender);
        st.notifyAccount(other, "message", "New message from " + sd(who, "first_name", ""),
                blank(content) ? "New File" : content);
        return msg;
    }

    private Object feed(BackendServer.Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> e : st.events.values()) if (r.meId().equals(e.get("account_id"))) all.add(e);
        java.util.Collections.reverse(all);
        Map<String, Object> pager = new LinkedHashMap<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : Views.page(all, r.body, 30, pager))
            out.add(m("event_id", e.get("event_id"), "bytes", b64(json(m("alert", e.get("alert")))), "created_at", e.get("created_at")));
        return m("list", out, "pager", pager);
    }
}
