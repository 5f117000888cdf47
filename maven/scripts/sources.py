#!/usr/bin/env python3
"""Mirrors the sources that the build compiles into one folder.

usage: sources.py <project root> <out dir> <exclusion list> <listed|all> <classes dir>

src/main/java less the files the exclusion list names (a path under src/main/java, or a folder
ending in /; # starts a comment), and the stand-ins in stubs/android. With `all`, the whole tree.
The classes dir is emptied first, so that no class of a file left out stays on the class path.
"""
import os, shutil, sys

root, out, listing, scope, classes = sys.argv[1:6]
shutil.rmtree(classes, ignore_errors=True)
excluded = set()
if scope != "all":
    for line in open(listing, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)


def kept(rel):
    if rel in excluded:
        return False
    parts = rel.split("/")
    return not any("/".join(parts[:i]) + "/" in excluded for i in range(1, len(parts)))


wanted = {}
for base in ("src/main/java", "stubs/android"):
    top = os.path.join(root, base)
    for d, _, fs in os.walk(top):
        for f in fs:
            if f.endswith((".kt", ".java")):
                rel = os.path.relpath(os.path.join(d, f), top).replace(os.sep, "/")
                if base != "src/main/java" or kept(rel):
                    wanted[rel] = os.path.join(d, f)

for d, _, fs in os.walk(out):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), out).replace(os.sep, "/")
        if rel not in wanted:
            os.remove(os.path.join(d, f))
for rel, src in wanted.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) \
            or os.path.getsize(dst) != os.path.getsize(src):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
