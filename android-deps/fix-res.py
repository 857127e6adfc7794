"""Rewrites the AARs' resources (made for aapt2) into the forms Debian's aapt (aapt1) reads:
<id name="x"/> becomes <item type="id" name="x"/>; an attribute listed twice in one declare-styleable
is kept once, and a framework attribute there loses its format; ids that layouts make with @+id are
declared in values, so that a reference before the view that makes the id resolves."""
import glob
import os
import re
import sys
import xml.etree.ElementTree as ET

for res in glob.glob(sys.argv[1] + "/*/res"):
    declared = set()
    for path in glob.glob(res + "/values*/*.xml"):
        tree = ET.parse(path)
        changed = False
        for node in tree.getroot():
            if node.tag == "id":
                node.tag, changed = "item", True
                node.set("type", "id")
            elif node.tag == "declare-styleable":
                seen = set()
                for attr in list(node):
                    name = attr.get("name") or ""
                    if name in seen:
                        node.remove(attr)
                        changed = True
                    elif name.startswith("android:") and "format" in attr.attrib:
                        del attr.attrib["format"]
                        changed = True
                    seen.add(name)
            if node.tag == "item" and node.get("type") == "id":
                declared.add(node.get("name"))
        if changed:
            tree.write(path, encoding="utf-8", xml_declaration=True)
    made = set()
    for path in glob.glob(res + "/*/*.xml"):
        if "/values" not in path:
            made.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(path, encoding="utf-8").read()))
    made -= declared
    if made:
        os.makedirs(res + "/values", exist_ok=True)
        with open(res + "/values/aapt1_ids.xml", "w", encoding="utf-8") as out:
            out.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % n for n in sorted(made)) + "</resources>\n")
