#!/usr/bin/env python3
"""Rewrites the pom's list of sources kept out of the build: `excludes.py set FILE...` keeps the
named files (paths under src/main/java) out, `excludes.py drop FILE...` brings them in."""
import re, sys
pom = open('pom.xml').read()
begin, end = '<!-- EXCLUDES-BEGIN -->', '<!-- EXCLUDES-END -->'
head, rest = pom.split(begin); body, tail = rest.split(end)
names = re.findall(r'<exclude name="([^"]+)"/>', body)
cmd, files = sys.argv[1], [f.removeprefix('src/main/java/') for f in sys.argv[2:]]
if cmd == 'add': names = sorted(set(names) | set(files))
elif cmd == 'drop': names = [n for n in names if n not in set(files)]
lines = ''.join(f'\n                    <exclude name="{n}"/>' for n in names)
open('pom.xml', 'w').write(head + begin + lines + '\n                    ' + end + tail)
print(len(names), 'excluded')
