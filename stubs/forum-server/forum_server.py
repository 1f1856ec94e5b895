#!/usr/bin/env python3
"""Stand-in for the app's forum server (the real one can't be had here).

Serves every endpoint of the app's ApiService except readJson, on 127.0.0.1 only, under
/periodtracker_new_api/. Users, questions, comments, likes, bookmarks and abuse reports are kept
in memory, so each start begins with an empty store; the news items come from news.json beside
this file, and their photos (a photourl relative to this server) from news_images/, served by GET.
Answers have the shapes of the app's models: lists as {"data": [...]}, "status" as a
JSON boolean, counts computed from what is stored.

    python3 stubs/forum-server/forum_server.py [port]

The port defaults to 8765, the one the app's forum_base_url setting names; 0 picks a free port.
The first line printed names the address it listens on.
"""
import json
import os
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PREFIX = "/periodtracker_new_api/"
HERE = os.path.dirname(os.path.abspath(__file__))
IMAGES = "/news_images/"
PAGE = 20
NEWS_PAGE = 5
USER_NOT_FOUND = {"status": False, "message": "user not found"}
ENDPOINTS = ("register_login", "updateUserProfile", "getUserProfile", "getAllQuestions",
             "getAllQuestionsNoReply", "insert_questions", "insert_likes", "insert_bookmark",
             "deleteQuestion", "getAllComments", "getQuestionsById", "insert_comments",
             "delete_user_account", "insert_abuselog", "getAllNewsfeed", "insert_newfeed_likes",
             "getUserQuestions", "getUserComments", "getUserBookmark")


def now():
    return int(time.time() * 1000)


def page(items, body, size):
    start = int(body.get("page_count") or 0) * size
    return {"data": items[start:start + size]}


class Forum:
    def __init__(self, news):
        self.lock = threading.Lock()
        self.last_id = 0
        self.users = {}
        self.questions = {}
        self.comments = {}
        self.likes = set()          # (kind, target id, user id); kind is "q", "c" or "n"
        self.bookmarks = {}         # (qid, user id) -> time
        self.abuse = []
        self.news = {n["feedid"]: n for n in news}

    def new_id(self):
        self.last_id += 1
        return str(self.last_id)

    def user_by_email(self, email):
        return next((u for u in self.users.values() if email and u["email"] == email), None)

    def signed_in(self, body):
        u = self.user_by_email(body.get("email"))
        return u if u is not None and u["token"] == body.get("token") else None

    def viewer(self, body):
        u = self.user_by_email(body.get("email"))
        return u["id"] if u else None

    def flag(self, kind, target, user_id):
        return "1" if (kind, target, user_id) in self.likes else "0"

    def like_count(self, kind, target):
        return str(sum(1 for k, t, _ in self.likes if k == kind and t == target))

    def name(self, user_id):
        u = self.users.get(user_id)
        return u["name"] if u else ""

    def user_view(self, u):
        view = {k: u[k] for k in ("email", "name", "photourl", "is_active", "id", "timestamp",
                                  "address", "yourself", "phone", "token")}
        view["totalQues"] = str(sum(1 for q in self.questions.values() if q["userid"] == u["id"]))
        view["totalComment"] = str(sum(1 for c in self.comments.values() if c["userid"] == u["id"]))
        view["totalbookmark"] = str(sum(1 for _, uid in self.bookmarks if uid == u["id"]))
        return view

    def question_view(self, q, viewer):
        comments = [c for c in self.comments.values() if c["qid"] == q["qid"]]
        last = comments[-1] if comments else None
        author = self.users.get(q["userid"], {})
        return {
            "qid": q["qid"], "userid": q["userid"], "subject": q["subject"], "text": q["text"],
            "photourl": q["photourl"], "timestamp": str(q["timestamp"]),
            "name": author.get("name", ""), "userphotourl": author.get("photourl", ""),
            "is_abuse": "1" if any(a["type"] != 2 and a["id"] == q["qid"] for a in self.abuse) else "0",
            "totalcomments": len(comments),
            "likes": self.like_count("q", q["qid"]),
            "isUserLiked": self.flag("q", q["qid"], viewer),
            "isUsermarked": "1" if (q["qid"], viewer) in self.bookmarks else "0",
            "commenttimestamp": str(last["timestamp"]) if last else "",
            "lastCommentName": self.name(last["userid"]) if last else "",
        }

    def comment_view(self, c, viewer):
        author = self.users.get(c["userid"], {})
        return {
            "commentid": c["commentid"], "qid": c["qid"], "userid": c["userid"], "text": c["text"],
            "photourl": c["photourl"], "timestamp": str(c["timestamp"]),
            "parentname": self.name(c["parentuserid"]) if c["parentuserid"] else "",
            "name": author.get("name", ""), "userphotourl": author.get("photourl", ""),
            "subject": self.questions[c["qid"]]["subject"],
            "likes": self.like_count("c", c["commentid"]),
            "isUserLiked": self.flag("c", c["commentid"], viewer),
        }

    def news_view(self, n, viewer):
        return dict(n, likes=self.like_count("n", n["feedid"]), isUserLiked=self.flag("n", n["feedid"], viewer))

    def questions_list(self, body, keep, viewer):
        text = (body.get("search_text") or "").lower()
        found = [q for q in reversed(list(self.questions.values()))
                 if keep(q) and (text in q["subject"].lower() or text in q["text"].lower())]
        return page([self.question_view(q, viewer) for q in found], body, PAGE)

    def remove_question(self, qid):
        for c in [c for c in self.comments.values() if c["qid"] == qid]:
            self.remove_comment(c["commentid"])
        del self.questions[qid]
        self.likes = {like for like in self.likes if like[:2] != ("q", qid)}
        self.bookmarks = {k: v for k, v in self.bookmarks.items() if k[0] != qid}

    def remove_comment(self, commentid):
        del self.comments[commentid]
        self.likes = {like for like in self.likes if like[:2] != ("c", commentid)}

    # --- endpoints: each takes the request body and returns the answer ---

    def register_login(self, body):
        u = self.user_by_email(body.get("email"))
        if u is None:
            if not body.get("email"):
                return {"status": False, "message": "email required"}
            u = {"id": self.new_id(), "email": body["email"], "name": body.get("name") or "",
                 "photourl": body.get("photourl") or "", "is_active": "1", "timestamp": now(),
                 "address": "", "yourself": "", "phone": ""}
            self.users[u["id"]] = u
        u["token"] = body.get("token")
        return {"status": True, "message": "signed in", "data": self.user_view(u)}

    def updateUserProfile(self, body):
        u = self.signed_in(body)
        if u is None:
            return USER_NOT_FOUND
        for key in ("name", "photourl", "address", "yourself", "phone"):
            if body.get(key) is not None:
                u[key] = body[key]
        return {"status": True, "message": "profile updated", "data": self.user_view(u)}

    def getUserProfile(self, body):
        u = self.users.get(body.get("userid"))
        if u is None:
            return {"status": False, "message": "user profile not found"}
        return {"status": True, "message": "", "data": self.user_view(u)}

    def getAllQuestions(self, body):
        return self.questions_list(body, lambda q: True, self.viewer(body))

    def getAllQuestionsNoReply(self, body):
        return self.questions_list(
            body, lambda q: not any(c["qid"] == q["qid"] for c in self.comments.values()), self.viewer(body))

    def insert_questions(self, body):
        u = self.signed_in(body)
        if u is None:
            return USER_NOT_FOUND
        q = {"qid": self.new_id(), "userid": u["id"], "subject": body.get("subject") or "",
             "text": body.get("text") or "", "photourl": body.get("photourl") or "", "timestamp": now()}
        self.questions[q["qid"]] = q
        return {"status": True, "message": "question added", "data": self.question_view(q, u["id"])}

    def insert_likes(self, body):
        u = self.signed_in(body)
        if u is None:
            return USER_NOT_FOUND
        kind, items = ("c", self.comments) if body.get("type") == 2 else ("q", self.questions)
        target = items.get(body.get("id"))
        if target is None:
            return {"status": False, "message": "not found"}
        like = (kind, body["id"], u["id"])
        if body.get("like") == 1:
            self.likes.add(like)
        else:
            self.likes.discard(like)
        view = self.comment_view(target, u["id"]) if kind == "c" else self.question_view(target, u["id"])
        return {"status": True, "message": "like saved", "data": view}

    def insert_bookmark(self, body):
        u = self.signed_in(body)
        if u is None:
            return USER_NOT_FOUND
        q = self.questions.get(body.get("id"))
        if q is None:
            return {"status": False, "message": "not found"}
        key = (q["qid"], u["id"])
        if self.bookmarks.pop(key, None) is None:
            self.bookmarks[key] = now()
        return {"status": True, "message": "bookmark saved", "data": self.question_view(q, u["id"])}

    def deleteQuestion(self, body):
        u = self.signed_in(body)
        if u is None:
            return USER_NOT_FOUND
        items, remove = ((self.comments, self.remove_comment) if body.get("type") == 2
                         else (self.questions, self.remove_question))
        target = items.get(body.get("id"))
        if target is None or target["userid"] != u["id"]:
            return {"status": False, "message": "not found"}
        remove(body["id"])
        return {"status": True, "message": "deleted"}

    def getAllComments(self, body):
        viewer = self.viewer(body)
        found = [self.comment_view(c, viewer) for c in self.comments.values() if c["qid"] == body.get("qid")]
        return page(found, body, PAGE)

    def getQuestionsById(self, body):
        q = self.questions.get(body.get("qid"))
        if q is None:
            return 404, {"status": False, "message": "question not found"}
        return self.question_view(q, self.viewer(body))

    def insert_comments(self, body):
        u = self.signed_in(body)
        if u is None:
            return USER_NOT_FOUND
        if body.get("qid") not in self.questions:
            return {"status": False, "message": "question not found"}
        parent = self.comments.get(body.get("parentcommentid"))
        c = {"commentid": self.new_id(), "qid": body["qid"], "userid": u["id"],
             "parentuserid": parent["userid"] if parent else None, "text": body.get("text") or "",
             "photourl": body.get("photourl") or "", "timestamp": now()}
        self.comments[c["commentid"]] = c
        return {"status": True, "message": "comment added", "data": self.comment_view(c, u["id"])}

    def delete_user_account(self, body):
        u = self.signed_in(body)
        if u is None:
            return USER_NOT_FOUND
        for q in [q for q in self.questions.values() if q["userid"] == u["id"]]:
            self.remove_question(q["qid"])
        for c in [c for c in self.comments.values() if c["userid"] == u["id"]]:
            self.remove_comment(c["commentid"])
        self.likes = {like for like in self.likes if like[2] != u["id"]}
        self.bookmarks = {k: v for k, v in self.bookmarks.items() if k[1] != u["id"]}
        del self.users[u["id"]]
        return {"status": True, "message": "account deleted"}

    def insert_abuselog(self, body):
        u = self.signed_in(body)
        if u is None:
            return USER_NOT_FOUND
        items = self.comments if body.get("type") == 2 else self.questions
        if body.get("id") not in items:
            return {"status": False, "message": "not found"}
        self.abuse.append({"type": body.get("type"), "id": body["id"], "userid": u["id"], "timestamp": now()})
        return {"status": True, "message": "reported"}

    def getAllNewsfeed(self, body):
        items = sorted(self.news.values(), key=lambda n: int(n["timestamp"]), reverse=True)
        return page([self.news_view(n, body.get("userid")) for n in items], body, NEWS_PAGE)

    def insert_newfeed_likes(self, body):
        u = self.signed_in(body)
        if u is None:
            return USER_NOT_FOUND
        n = self.news.get(body.get("id"))
        if n is None:
            return {"status": False, "message": "not found"}
        # the news screens send their like toggle (1 like, 0 unlike) as request_type
        like = ("n", n["feedid"], u["id"])
        if body.get("request_type") == 1:
            self.likes.add(like)
        else:
            self.likes.discard(like)
        return {"status": True, "message": "like saved", "data": self.news_view(n, u["id"])}

    def getUserQuestions(self, body):
        uid = body.get("userid")
        return self.questions_list(body, lambda q: q["userid"] == uid, uid)

    def getUserComments(self, body):
        uid = body.get("userid")
        found = [self.comment_view(c, uid) for c in reversed(list(self.comments.values())) if c["userid"] == uid]
        return page(found, body, PAGE)

    def getUserBookmark(self, body):
        uid = body.get("userid")
        marked = sorted((t, qid) for (qid, u), t in self.bookmarks.items() if u == uid)
        return page([self.question_view(self.questions[qid], uid) for _, qid in reversed(marked)], body, PAGE)


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        name = self.path[len(PREFIX):] if self.path.startswith(PREFIX) else ""
        if name not in ENDPOINTS:
            self.answer(404, {"status": False, "message": "no such endpoint"})
            return
        length = int(self.headers.get("Content-Length") or 0)
        body = json.loads(self.rfile.read(length) or b"{}")
        with self.server.forum.lock:
            result = getattr(self.server.forum, name)(body)
        self.answer(*(result if isinstance(result, tuple) else (200, result)))

    def do_GET(self):
        name = os.path.basename(self.path[len(IMAGES):]) if self.path.startswith(IMAGES) else ""
        path = os.path.join(HERE, "news_images", name)
        if not name or not os.path.isfile(path):
            self.answer(404, {"status": False, "message": "no such image"})
            return
        with open(path, "rb") as f:
            data = f.read()
        self.send_response(200)
        self.send_header("Content-Type", "image/png")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def answer(self, code, payload):
        data = json.dumps(payload).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    with open(os.path.join(HERE, "news.json"), encoding="utf-8") as f:
        news = json.load(f)
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    base = "http://127.0.0.1:%d/" % server.server_address[1]
    for n in news:
        # a photo named relative to this server gets this server's address
        if n["photourl"] and "://" not in n["photourl"]:
            n["photourl"] = base + n["photourl"]
    server.forum = Forum(news)
    print("Forum server listening on " + base, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
