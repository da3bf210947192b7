#!/usr/bin/env python3
"""Merges the libraries' manifest entries into the app manifest, as the Android build's manifest
merger does, for the manifest Robolectric reads: uses-permission, and application components and
meta-data (a component declared by several libraries gets the union of its meta-data).
Usage: merge-manifests.py APP_MANIFEST OUT LIB_MANIFEST..."""
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
T = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', T[1:-1])

app_tree = ET.parse(sys.argv[1])
manifest = app_tree.getroot()
package = manifest.get('package')
application = manifest.find('application')


def key(e):
    return e.tag, e.get(A + 'name')


def merge_children(target, source):
    present = {key(c) for c in target}
    for child in source:
        if child.get(T + 'node') == 'remove' or child.get(A + 'name') is None:
            continue
        if key(child) not in present:
            target.append(child)
            present.add(key(child))
        elif child.tag in ('service', 'receiver', 'provider', 'activity'):
            merge_children(next(c for c in target if key(c) == key(child)), child)


for path in sys.argv[3:]:
    lib = ET.parse(path).getroot()
    merge_children(manifest, [e for e in lib if e.tag in ('uses-permission',)])
    if lib.find('application') is not None:
        merge_children(application, lib.find('application'))

text = ET.tostring(manifest, encoding='unicode').replace('${applicationId}', package)
with open(sys.argv[2], 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n' + text + '\n')
