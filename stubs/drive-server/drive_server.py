#!/usr/bin/env python3
"""Stand-in for Drive's app-data folder (the real Drive can't be had here).

Serves, on 127.0.0.1 only, the Drive v3 files calls that the app's backup makes through the Drive
REST client:

    POST   /upload/drive/v3/files?uploadType=resumable   starts an upload of the JSON metadata given;
                                                         the answer's Location names the session
    PUT    that Location                                 the content (in one or more ranges); the
                                                         last answers the new file
    GET    /drive/v3/files?spaces=appDataFolder          the files in the app-data folder
    GET    /drive/v3/files/<id>?alt=media                a file's content
    DELETE /drive/v3/files/<id>

A file created with "appDataFolder" among its parents is in the app-data folder. The answers hold
the fields the request's `fields` names (all of a file's when it names none). Each request names
its account in its Authorization header ("<scheme> <account>"); one without is refused (401), and
each account's files are kept apart, in a folder of their own under the store folder: the content
beside its metadata (JSON), so they outlast a restart.

    python3 stubs/drive-server/drive_server.py [port] [folder]

The port defaults to 8766, the one the app's drive_base_url setting names; 0 picks a free port.
The folder defaults to target/drive-store. The first line printed names the address it listens on.
"""
import gzip
import hashlib
import json
import os
import re
import secrets
import sys
import threading
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

STORE = "target/drive-store"
FILES = "/drive/v3/files"
UPLOAD = "/upload/drive/v3/files"
ID = re.compile(r"[0-9a-f]{32}")
lock = threading.Lock()
uploads = {}  # session id -> {"account", "metadata", "total", "data"}


def parse_fields(text, i=0):
    """'files(id, name),nextPageToken' -> ({'files': {'id': None, 'name': None}, 'nextPageToken': None}, end)."""
    fields, name = {}, ""
    while i < len(text):
        c = text[i]
        if c == "(":
            fields[name.strip()], i = parse_fields(text, i + 1)
            name = ""
        elif c == ")":
            break
        elif c == ",":
            if name.strip():
                fields[name.strip()] = None
            name = ""
        else:
            name += c
        i += 1
    if name.strip():
        fields[name.strip()] = None
    return fields, i


def pick(value, fields):
    if fields is None:
        return value
    if isinstance(value, list):
        return [pick(v, fields) for v in value]
    return {k: pick(value[k], sub) for k, sub in fields.items() if k in value}


def now():
    t = datetime.now(timezone.utc)
    return t.strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (t.microsecond // 1000)


class Handler(BaseHTTPRequestHandler):

    def log_message(self, fmt, *args):
        sys.stderr.write("drive: " + fmt % args + "\n")

    def answer(self, code, body=None, headers=()):
        data = b"" if body is None else json.dumps(body).encode()
        self.send_response(code)
        for k, v in headers:
            self.send_header(k, v)
        if body is not None:
            self.send_header("Content-Type", "application/json; charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def error(self, code, message):
        self.answer(code, {"error": {"code": code, "message": message, "errors": [{"message": message}]}})

    def body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            data = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0], 16)
                chunk = self.rfile.read(size + 2)[:size]
                if size == 0:
                    break
                data += chunk
        else:
            data = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if self.headers.get("Content-Encoding", "").lower() == "gzip":
            data = gzip.decompress(data)
        return data

    def route(self):
        """The account's folder, the path and the query; None after answering 401."""
        auth = self.headers.get("Authorization", "").split(" ", 1)
        if len(auth) < 2 or not auth[1].strip():
            self.error(401, "Login Required.")
            return None
        folder = os.path.join(self.server.store, hashlib.sha256(auth[1].strip().encode()).hexdigest()[:32])
        os.makedirs(folder, exist_ok=True)
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        return auth[1].strip(), folder, url.path.rstrip("/"), query

    def file_of(self, folder, path):
        """The metadata of the file the path names, or None after answering 404."""
        file_id = path[len(FILES) + 1:]
        meta = os.path.join(folder, file_id + ".json")
        if not ID.fullmatch(file_id) or not os.path.exists(meta):
            self.error(404, "File not found: %s." % file_id)
            return None
        with open(meta, encoding="utf-8") as f:
            return json.load(f)

    def do_POST(self):
        r = self.route()
        if r is None:
            return
        account, folder, path, query = r
        body = self.body()
        if path != UPLOAD or query.get("uploadType") != "resumable":
            return self.error(404, "Not found.")
        session = secrets.token_hex(16)
        with lock:
            uploads[session] = {"account": account, "metadata": json.loads(body or b"{}"), "fields": query.get("fields"),
                                "total": int(self.headers.get("X-Upload-Content-Length") or -1), "data": b""}
        location = "http://%s%s?uploadType=resumable&upload_id=%s" % (self.headers.get("Host"), UPLOAD, session)
        self.answer(200, None, [("Location", location)])

    def do_PUT(self):
        r = self.route()
        if r is None:
            return
        account, folder, path, query = r
        data = self.body()
        with lock:
            upload = uploads.get(query.get("upload_id", ""))
            if path != UPLOAD or upload is None or upload["account"] != account:
                return self.error(404, "No such upload.")
            upload["data"] += data
            total = upload["total"]
            m = re.match(r"bytes (\d+-\d+|\*)/(\d+|\*)", self.headers.get("Content-Range", ""))
            if m and m.group(2) != "*":
                total = int(m.group(2))
            if total >= 0 and len(upload["data"]) < total:
                return self.answer(308, None, [("Range", "bytes=0-%d" % (len(upload["data"]) - 1))])
            del uploads[query["upload_id"]]
        meta = upload["metadata"]
        file_id = secrets.token_hex(16)
        parents = meta.get("parents") or []
        file = {"kind": "drive#file", "id": file_id, "name": meta.get("name", "Untitled"),
                "mimeType": meta.get("mimeType") or self.headers.get("Content-Type", "application/octet-stream"),
                "parents": parents, "spaces": ["appDataFolder" if "appDataFolder" in parents else "drive"],
                "modifiedTime": now(), "size": str(len(upload["data"]))}
        with open(os.path.join(folder, file_id), "wb") as f:
            f.write(upload["data"])
        with open(os.path.join(folder, file_id + ".json"), "w", encoding="utf-8") as f:
            json.dump(file, f)
        fields = parse_fields(upload["fields"])[0] if upload["fields"] else None
        self.answer(200, pick(file, fields))

    def do_GET(self):
        r = self.route()
        if r is None:
            return
        account, folder, path, query = r
        if path == FILES:
            spaces = query.get("spaces", "drive").split(",")
            files = []
            for name in sorted(os.listdir(folder)):
                if name.endswith(".json"):
                    with open(os.path.join(folder, name), encoding="utf-8") as f:
                        file = json.load(f)
                    if file["spaces"][0] in spaces:
                        files.append(file)
            files.sort(key=lambda f: f["modifiedTime"])
            fields = parse_fields(query["fields"])[0] if "fields" in query else None
            return self.answer(200, pick({"kind": "drive#fileList", "incompleteSearch": False, "files": files}, fields))
        if not path.startswith(FILES + "/"):
            return self.error(404, "Not found.")
        file = self.file_of(folder, path)
        if file is None:
            return
        if query.get("alt") != "media":
            fields = parse_fields(query["fields"])[0] if "fields" in query else None
            return self.answer(200, pick(file, fields))
        with open(os.path.join(folder, file["id"]), "rb") as f:
            data = f.read()
        self.send_response(200)
        self.send_header("Content-Type", file["mimeType"])
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_DELETE(self):
        r = self.route()
        if r is None:
            return
        account, folder, path, query = r
        if not path.startswith(FILES + "/"):
            return self.error(404, "Not found.")
        file = self.file_of(folder, path)
        if file is None:
            return
        os.remove(os.path.join(folder, file["id"]))
        os.remove(os.path.join(folder, file["id"] + ".json"))
        self.answer(204)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8766
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.store = sys.argv[2] if len(sys.argv) > 2 else STORE
    os.makedirs(server.store, exist_ok=True)
    print("Drive server listening on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
