#!/usr/bin/env python3
"""Reads the committed (hand-kept) R classes and writes
  - an aapt2 --stable-ids file: "<package>:<type>/<name> = 0x7f......", one line per field
  - committed-r.tsv: "<type> <name> <id>", read by the test that checks the ids at run time
usage: stable_ids.py PACKAGE STABLE_IDS_OUT TSV_OUT R.java...
"""
import re
import sys

package, stable_out, tsv_out, files = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
ids = {}
for path in files:
    kind = None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"\bclass\s+(\w+)\s*\{", line)
        if m and m.group(1) != "R":
            kind = m.group(1)
        m = re.search(r"\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
        if m and kind and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2), 0)
        m = re.search(r"^\s*(\w+)\.(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)  # static { attr.x = ...; }
        if m and m.group(1) != "styleable":
            ids[(m.group(1), m.group(2))] = int(m.group(3), 0)
with open(stable_out, "w") as out:
    for (kind, name), value in sorted(ids.items()):
        out.write(f"{package}:{kind}/{name} = 0x{value:08x}\n")
with open(tsv_out, "w") as out:
    for (kind, name), value in sorted(ids.items()):
        out.write(f"{kind}\t{name}\t{value}\n")
print(f"stable_ids: {len(ids)} committed ids")
