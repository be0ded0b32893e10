#!/usr/bin/env python3
"""The Android resource build, run by Maven at generate-resources.

build_resources.py BASEDIR TARGET FRAMEWORK_RES_APK

1. Unpacks each library AAR (copied by Maven into TARGET/aars/main and TARGET/aars/test): its classes
   go into TARGET/classes (test AARs into TARGET/test-classes), its res into TARGET/aar-res.
2. Rewrites the libraries' res so that Debian's aapt (API 29) accepts it (see ANDROID-BUILD.md).
3. Pins the app's resources to the ids of the committed src/main/java/com/xc/vpnc/R.java with a
   generated public.xml, and links everything with aapt into TARGET/resources.apk.
4. Writes each library's R class (the names of its R.txt, the values of the linked table) and
   compiles them into TARGET/classes; the committed com.xc.vpnc.R stands.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

BASE, TARGET, FRAMEWORK = sys.argv[1], sys.argv[2], sys.argv[3]
APP_PACKAGE = 'com.xc.vpnc'
LSTAR = 0x0101065a  # android.R.attr.lStar in android-all 15; framework-res of API 29 lacks it
NS = {'android': 'http://schemas.android.com/apk/res/android',
      'app': 'http://schemas.android.com/apk/res-auto',
      'tools': 'http://schemas.android.com/tools',
      'xliff': 'urn:oasis:names:tc:xliff:document:1.2'}
for prefix, uri in NS.items():
    ET.register_namespace(prefix, uri)

RES_TYPES_FROM_FILES = ('anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout',
                        'menu', 'mipmap', 'navigation', 'raw', 'transition', 'xml')
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'bool': 'bool', 'integer': 'integer', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable',
              'fraction': 'fraction'}


def unpack_aars():
    """Returns [(name, package, res dir or None, R.txt path or None)] of the main AARs, in order."""
    libs = []
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', scope, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            out = os.path.join(TARGET, 'aar', name)
            stamp = os.path.join(out, '.unpacked')
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(out)
                jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for entry in z.namelist():
                                if entry.endswith('/') or entry.endswith('module-info.class') \
                                        or entry == 'META-INF/MANIFEST.MF':
                                    continue
                                z.extract(entry, os.path.join(TARGET, classes))
                open(stamp, 'w').close()
            if scope != 'main':
                continue
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = os.path.join(out, 'res')
            rtxt = os.path.join(out, 'R.txt')
            libs.append((name, package, res if os.path.isdir(res) else None,
                         rtxt if os.path.exists(rtxt) else None))
    return libs


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', dump))


def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def copy_res(src_dirs, dest_root):
    """Copies each res dir into dest_root/<i>, leaving out folders qualified -v30 and above."""
    shutil.rmtree(dest_root, ignore_errors=True)
    out = []
    for i, src in enumerate(src_dirs):
        dest = os.path.join(dest_root, str(i))
        os.makedirs(dest)
        if src:
            for folder in sorted(os.listdir(src)):
                if os.path.isdir(os.path.join(src, folder)) and api_level(folder) < 30:
                    shutil.copytree(os.path.join(src, folder), os.path.join(dest, folder))
        out.append(dest)
    return out


def value_files(res):
    return sorted(glob.glob(os.path.join(res, 'values*', '*.xml')))


def parse(path):
    return ET.parse(path)


def has_format(attr):
    return attr.get('format') is not None or any(c.tag in ('enum', 'flag') for c in attr)


def strip_format(attr):
    attr.attrib.pop('format', None)
    for c in list(attr):
        attr.remove(c)


def keep_first_format(attr, formatted):
    """The first definition of an attr with a format keeps it; a later one loses it."""
    if has_format(attr):
        if attr.get('name') in formatted:
            strip_format(attr)
        else:
            formatted.add(attr.get('name'))


def rewrite(res_dirs, fw_attrs):
    """The rewrites that aapt1 needs, across all res dirs in priority order (the app's first)."""
    macros = {}
    trees = {}
    for res in res_dirs:
        for path in value_files(res):
            tree = parse(path)
            trees[path] = tree
            root = tree.getroot()
            for el in list(root):
                if el.tag == 'macro':
                    macros[el.get('name')] = (el.text or '').strip()
                    root.remove(el)
                elif el.tag == 'id':
                    el.tag = 'item'
                    el.attrib = {'type': 'id', 'name': el.get('name')}
    # Which attrs carry a format anywhere, and where the first such definition stands.
    formatted = set()
    top_level_seen = set()
    for res in res_dirs:
        for path in value_files(res):
            root = trees[path].getroot()
            for el in list(root):
                if el.tag == 'attr':
                    name = el.get('name')
                    if name in top_level_seen:
                        root.remove(el)
                        continue
                    top_level_seen.add(name)
                    keep_first_format(el, formatted)
    for res in res_dirs:
        for path in value_files(res):
            root = trees[path].getroot()
            for styleable in root.iter('declare-styleable'):
                seen = set()
                for attr in list(styleable):
                    if attr.tag != 'attr':
                        continue
                    name = attr.get('name')
                    if name in seen:
                        styleable.remove(attr)
                        continue
                    seen.add(name)
                    if name.startswith('android:'):
                        if name[8:] not in fw_attrs:
                            styleable.remove(attr)
                        else:
                            strip_format(attr)
                    else:
                        keep_first_format(attr, formatted)
    for res in res_dirs:
        for path in value_files(res):
            root = trees[path].getroot()
            for styleable in root.iter('declare-styleable'):
                for attr in styleable:
                    name = attr.get('name')
                    if attr.tag == 'attr' and not name.startswith('android:') and name not in formatted:
                        attr.set('format', 'reference')
                        formatted.add(name)
            for el in root.iter():
                if el.text and '%' in el.text and el.tag in ('dimen', 'item') and \
                        (el.tag == 'dimen' or el.get('type') == 'dimen'):
                    m = re.fullmatch(r'\s*(-?[\d.]+)%\s*', el.text)
                    if m:
                        el.text = m.group(1) + 'dp'
    for path, tree in trees.items():
        tree.write(path, encoding='utf-8', xml_declaration=True)
    macro_re = re.compile(r'@macro/(\w+)')
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            text = open(path, encoding='utf-8').read()
            new = macro_re.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
            if not os.path.basename(os.path.dirname(path)).startswith('values'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def committed_ids():
    """(type, field) -> id of the committed R.java, styleables left out."""
    text = open(os.path.join(BASE, 'src/main/java/com/xc/vpnc/R.java'), encoding='utf-8').read()
    ids = {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        if cls == 'styleable':
            continue
        for name, value in re.findall(r'public static int (\w+) = (\d+);', body):
            ids[(cls, name)] = int(value)
    return ids


def app_resources(res):
    """(type, resource name) of every resource that the app's res defines."""
    defined = set()
    for folder in os.listdir(res):
        kind = folder.split('-')[0]
        for path in glob.glob(os.path.join(res, folder, '*')):
            base = os.path.basename(path)
            if kind in RES_TYPES_FROM_FILES:
                defined.add((kind, base.split('.')[0]))
            if base.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                defined.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
        if kind != 'values':
            continue
        for path in value_files_in(os.path.join(res, folder)):
            root = parse(path).getroot()
            for el in root:
                name = el.get('name')
                if el.tag in VALUE_TAGS:
                    defined.add((VALUE_TAGS[el.tag], name))
                elif el.tag == 'item' and el.get('type'):
                    defined.add((el.get('type'), name))
                elif el.tag == 'attr':
                    defined.add(('attr', name))
                elif el.tag == 'declare-styleable':
                    defined.update(('attr', a.get('name')) for a in el if a.tag == 'attr' and has_format(a))
    return defined


def value_files_in(folder):
    return sorted(glob.glob(os.path.join(folder, '*.xml')))


def pin_app_ids(app_res):
    ids = committed_ids()
    pinned = {}
    publics, id_items = [], []
    existing_id_items = set()
    for path in value_files(app_res):
        for el in parse(path).getroot():
            if el.tag == 'item' and el.get('type') == 'id':
                existing_id_items.add(el.get('name'))
    for kind, name in sorted(app_resources(app_res)):
        field = name.replace('.', '_')
        if (kind, field) in ids:
            pinned[(kind, field)] = ids[(kind, field)]
            value = ids[(kind, field)]
            if kind == 'attr':
                # aapt1 wants attr as the package's first type; swap_type_ids moves it to R.java's.
                value = (value & 0xff00ffff) | 0x00010000
            publics.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
            if kind == 'id' and name not in existing_id_items:
                id_items.append('  <item type="id" name="%s"/>' % name)
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    with open(os.path.join(app_res, 'values', 'zz_public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n%s\n</resources>\n'
                % ('\n'.join(id_items), '\n'.join(publics)))
    return pinned


def swap_type_ids(apk, a, b):
    """Swaps the type ids a and b of the app package in the linked APK: in resources.arsc (type
    chunks, type names, references, bag keys and parents) and in every compiled XML file."""
    def sw(v):
        if v >> 24 == 0x7f and (v >> 16) & 0xff in (a, b):
            return (v & 0xff00ffff) | ((a + b - ((v >> 16) & 0xff)) << 16)
        return v

    def u16(buf, o):
        return struct.unpack_from('<H', buf, o)[0]

    def u32(buf, o):
        return struct.unpack_from('<I', buf, o)[0]

    def fix(buf, o):
        struct.pack_into('<I', buf, o, sw(u32(buf, o)))

    def fix_value(buf, o):  # Res_value: size, res0, dataType, data
        if buf[o + 3] in (0x01, 0x02, 0x07, 0x08):
            fix(buf, o + 4)

    def arsc(buf):
        pos = u16(buf, 2)
        while pos < len(buf):
            if u16(buf, pos) == 0x0200:
                package(buf, pos)
            pos += u32(buf, pos + 4)

    def package(buf, start):
        type_strings = start + u32(buf, start + 8 + 4 + 256)
        count = u32(buf, type_strings + 8)
        offsets = type_strings + u16(buf, type_strings + 2)
        if max(a, b) <= count:
            oa, ob = offsets + 4 * (a - 1), offsets + 4 * (b - 1)
            va, vb = u32(buf, oa), u32(buf, ob)
            struct.pack_into('<I', buf, oa, vb)
            struct.pack_into('<I', buf, ob, va)
        pos, end = start + u16(buf, start + 2), start + u32(buf, start + 4)
        while pos < end:
            kind, header, size = u16(buf, pos), u16(buf, pos + 2), u32(buf, pos + 4)
            if kind in (0x0201, 0x0202) and buf[pos + 8] in (a, b):
                buf[pos + 8] = a + b - buf[pos + 8]
            if kind == 0x0201:
                entries = pos + u32(buf, pos + 16)
                for i in range(u32(buf, pos + 12)):
                    off = u32(buf, pos + header + 4 * i)
                    if off == 0xffffffff:
                        continue
                    e = entries + off
                    if u16(buf, e + 2) & 0x0001:
                        fix(buf, e + 8)
                        for j in range(u32(buf, e + 12)):
                            m = e + u16(buf, e) + 12 * j
                            fix(buf, m)
                            fix_value(buf, m + 4)
                    else:
                        fix_value(buf, e + u16(buf, e))
            pos += size

    def xml(buf):
        pos = u16(buf, 2)
        while pos < len(buf):
            kind, size = u16(buf, pos), u32(buf, pos + 4)
            if kind == 0x0180:
                for o in range(pos + u16(buf, pos + 2), pos + size, 4):
                    fix(buf, o)
            elif kind == 0x0102:
                ext = pos + u16(buf, pos + 2)
                start, step, count = u16(buf, ext + 8), u16(buf, ext + 10), u16(buf, ext + 12)
                for i in range(count):
                    fix_value(buf, ext + start + step * i + 12)
            elif kind == 0x0104:
                fix_value(buf, pos + u16(buf, pos + 2) + 4)
            pos += size

    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, 'w') as out:
        for info in src.infolist():
            data = bytearray(src.read(info))
            if info.filename == 'resources.arsc':
                arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                xml(data)
            out.writestr(info, bytes(data))
    os.replace(tmp, apk)


def parse_generated_r(path):
    """Values of aapt's R for the app package: ints by (type, name), arrays by styleable name."""
    text = open(path, encoding='utf-8').read()
    ints, arrays = {}, {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        for name, value in re.findall(r'public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', body):
            ints[(cls, name)] = int(value, 0)
        for name, value in re.findall(r'public static final int\[\] (\w+)\s*=\s*\{(.*?)\};', body, re.S):
            arrays[name] = [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
    return ints, arrays


def restore_lstar(ints, arrays):
    """Puts android:lStar back into ColorStateListItem, which the res rewrite had to drop."""
    items = arrays.get('ColorStateListItem')
    if items is None or LSTAR in items:
        return
    pos = len([v for v in items if v < LSTAR])
    for (cls, name), index in list(ints.items()):
        if cls == 'styleable' and name.startswith('ColorStateListItem_') and index >= pos:
            ints[(cls, name)] = index + 1
    items.insert(pos, LSTAR)
    ints[('styleable', 'ColorStateListItem_android_lStar')] = pos


def write_library_r(libs, ints, arrays, out_dir):
    shutil.rmtree(out_dir, ignore_errors=True)
    by_package = {}
    for name, package, res, rtxt in libs:
        if package == APP_PACKAGE or not rtxt:
            continue
        fields = by_package.setdefault(package, {})
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                fields.setdefault(parts[1], set()).add((parts[0], parts[2]))
    missing = 0
    for package, types in by_package.items():
        lines = ['package %s;' % package, '', 'public final class R {']
        for kind in sorted(types):
            lines.append('  public static final class %s {' % kind)
            for decl, field in sorted(types[kind], key=lambda t: t[1]):
                if decl == 'int[]':
                    values = arrays.get(field)
                    if values is None:
                        missing += 1
                        values = []
                    lines.append('    public static int[] %s = { %s };'
                                 % (field, ', '.join('0x%08x' % v for v in values)))
                else:
                    value = ints.get((kind, field))
                    if value is None:
                        missing += 1
                        value = 0
                    lines.append('    public static int %s = 0x%08x;' % (field, value))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(out_dir, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    print('library R classes: %d packages, %d names left at 0 (not in the linked table)'
          % (len(by_package), missing))


def main():
    libs = unpack_aars()
    app_src = os.path.join(BASE, 'src', 'main', 'res')
    res_work = os.path.join(TARGET, 'res-work')
    stamp = os.path.join(res_work, '.libs')
    lib_names = '\n'.join(name for name, _, _, _ in libs)
    lib_root = os.path.join(res_work, 'libs')
    fw_attrs = framework_attrs()
    if not os.path.exists(stamp) or open(stamp).read() != lib_names:
        dirs = copy_res([res for _, _, res, _ in libs], lib_root)
        rewrite(dirs, fw_attrs)
        open(stamp, 'w').write(lib_names)
    lib_dirs = [os.path.join(lib_root, str(i)) for i in range(len(libs))]
    app_res = copy_res([app_src if os.path.isdir(app_src) else None], os.path.join(res_work, 'app'))[0]
    rewrite([app_res], fw_attrs)
    pinned = pin_app_ids(app_res)

    gen = os.path.join(TARGET, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.apk')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', apk, '-S', app_res]
    for d in lib_dirs:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')

    ints, arrays = parse_generated_r(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'))
    linked_attr = (ints[('attr', next(n for t, n in ints if t == 'attr'))] >> 16) & 0xff
    wanted_attr = (next(v for (t, _), v in committed_ids().items() if t == 'attr') >> 16) & 0xff
    if linked_attr != wanted_attr:
        swap_type_ids(apk, linked_attr, wanted_attr)
        flip = lambda v: (v & 0xff00ffff) | ((linked_attr + wanted_attr - ((v >> 16) & 0xff)) << 16) \
            if v >> 24 == 0x7f and (v >> 16) & 0xff in (linked_attr, wanted_attr) else v
        ints = {k: (v if k[0] == 'styleable' else flip(v)) for k, v in ints.items()}
        arrays = {k: [flip(v) for v in vs] for k, vs in arrays.items()}
    wrong = [(k, v, ints.get(k)) for k, v in pinned.items() if ints.get(k) != v]
    if wrong:
        sys.exit('ids differ from the committed R.java: %s' % wrong[:10])
    restore_lstar(ints, arrays)
    r_src = os.path.join(TARGET, 'library-r')
    write_library_r(libs, ints, arrays, r_src)
    sources = glob.glob(os.path.join(r_src, '**', 'R.java'), recursive=True)
    subprocess.run(['javac', '-nowarn', '-d', os.path.join(TARGET, 'classes')] + sources, check=True)

    config_dir = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
