#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every id that the code's numeric tables hold
(app/resources*/…, app/res/…) to its table value, for each resource that exists, in the app's
res or in a linked AAR (their R.txt under target/aar/x, present after one build).
Entries for names that no table holds are kept as they are.
Run it after adding resources (then build again): `python3 build/pins.py`."""
import glob, os, re, sys
from xml.etree import ElementTree as ET
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java = os.path.join(base, 'src/main/java')
TYPES = {0x01: 'anim', 0x04: 'attr', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x0a: 'id',
         0x0d: 'layout', 0x0f: 'menu', 0x11: 'navigation', 0x14: 'string'}
tables = {}
for f in sorted(glob.glob(java + '/app/resources*/*.java') + glob.glob(java + '/app/res/*.java')):
    for name, value in re.findall(r'public static int (\w+)\s*=\s*(\d+);', open(f).read()):
        value = int(value)
        typ = TYPES.get((value >> 16) & 0xff)
        if typ is None or value >> 24 != 0x7f:
            continue
        old = tables.setdefault((typ, name), value)
        if old != value:
            sys.exit(f'{typ}/{name}: {old} and {value} in the tables')
existing = set()
for rtxt in glob.glob(os.path.join(base, 'target/aar/x/*/R.txt')):
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3 and parts[0] == 'int':
            existing.add((parts[1], parts[2]))
res = os.path.join(base, 'src/main/res')
for d in glob.glob(res + '/*'):
    kind = os.path.basename(d).split('-')[0]
    for f in glob.glob(d + '/*'):
        if f.endswith('.xml'):
            text = open(f, encoding='utf-8').read()
            existing.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
        if kind == 'values':
            for el in ET.parse(f).getroot():
                name = el.get('name')
                if name is None or el.tag in ('public', 'eat-comment'):
                    continue
                typ = el.get('type') if el.tag == 'item' else el.tag
                existing.add(({'string-array': 'array', 'integer-array': 'array'}.get(typ, typ), name))
        else:
            existing.add((kind, os.path.basename(f).split('.')[0]))
pins = {(t, n): v for (t, n), v in tables.items() if (t, n) in existing}
public = os.path.join(res, 'values/public.xml')
if os.path.exists(public):  # entries pinned by hand for names no table holds are kept
    for el in ET.parse(public).getroot():
        if el.tag == 'public' and (el.get('type'), el.get('name')) not in tables:
            pins[(el.get('type'), el.get('name'))] = int(el.get('id'), 16)
pins = sorted((v, t, n) for (t, n), v in pins.items())
seen = {}
for v, t, n in pins:
    if v in seen:
        sys.exit(f'{hex(v)} held by {seen[v]} and {t}/{n}')
    seen[v] = f'{t}/{n}'
with open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n'
              '<!-- Written by build/pins.py: ids the code holds as literals (tables under app/resources*,\n'
              '     app/res) pinned to those values, for the resources that exist; other entries kept. -->\n'
              '<resources>\n')
    for v, t, n in pins:
        out.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}" />\n')
    out.write('</resources>\n')
print(len(pins), 'pinned of', len(tables))
