#!/usr/bin/env python3
"""Counts compile errors per package (folder under src/main/java) in a build log.

usage: mvn -B install -DskipTests -Dsources.scope=all | python3 maven/scripts/errors.py [depth]
"""
import collections, re, sys

depth = int(sys.argv[1]) if len(sys.argv) > 1 else 2
errors, files = collections.Counter(), collections.defaultdict(set)
for line in sys.stdin:
    m = re.search(r"src-main/(\S+?\.(?:kt|java))[:\[]", line)
    if m and ("ERROR" in line or line.startswith("e: ")):
        path = m.group(1)
        package = "/".join(path.split("/")[:-1][:depth]) or "."
        errors[package] += 1
        files[package].add(path)
for package, n in errors.most_common():
    print("%7d errors %5d files  %s" % (n, len(files[package]), package))
print("%7d errors %5d files  in all" % (sum(errors.values()), sum(len(f) for f in files.values())))
