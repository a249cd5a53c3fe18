#!/usr/bin/env python3
"""Resolve a flat AndroidX dependency closure for a plain-Maven Android build.

Usage:
    python3 tools/resolve-androidx.py [--no-aar-check] [--drop=G:A ...] \
        main G:A:V ... test G:A:V ... > deps.xml

  --drop=G:A     never follow/print G:A (e.g. an empty artifact whose only
                 served versions would drag its siblings to a newer line)
  --no-aar-check skip downloading AARs for the minCompileSdk check
  env MAX_COMPILE_SDK (default 35), M2_REPO (default ~/.m2/repository)

Why: AndroidX POMs are not usable by Maven's transitive resolution (AAR-only
artifacts referenced without <type>aar</type>, exact sibling ranges such as
[1.8.2,1.8.2] that conflict).  This script computes the closure the way Gradle
would (roughly) and prints a flat list of <dependency> lines:

  * follows compile + runtime scoped dependencies (skips test/provided/system/optional)
  * highest requested version wins
  * <dependencyManagement> entries (Gradle constraints) raise the version of an
    artifact when that artifact is part of the closure
  * a version that is not served is bumped to the next served release
    (maven-metadata.xml); an unserved ROOT version is moved to the nearest served
    version of the same major.minor line (newer patch preferred)
  * Kotlin-multiplatform root modules (Gradle metadata with "available-at"
    variants) are replaced by their -android (preferred) or -jvm artifact
  * packaging from the POM: aar or jar ("bundle" and anything else => jar)

AndroidX (and other androidx-like) entries get <type> and a wildcard exclusion;
other artifacts are printed plain.  kotlin-stdlib*, kotlinx-coroutines-*, junit
and hamcrest are not printed (set by hand); the highest versions requested for
them are reported on stderr.  Diagnostics go to stderr, XML to stdout.

Only Python stdlib is used; POMs, Gradle .module files and maven-metadata are
fetched with `mvn` (throwaway pom in a temp dir, one batch per BFS level) into
the local repository and read from there.
"""
import json
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET
import zipfile

M2 = os.environ.get("M2_REPO") or os.path.expanduser("~/.m2/repository")
MAX_COMPILE_SDK = int(os.environ.get("MAX_COMPILE_SDK", "35"))


def log(*a):
    print(*a, file=sys.stderr)


# --------------------------------------------------------------------------
# versions
# --------------------------------------------------------------------------
_QUAL = {"dev": -5, "alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2,
         "m": -2, "rc": -1, "cr": -1, "snapshot": -0.5, "": 0, "ga": 0,
         "final": 0, "release": 0, "sp": 1}


def vkey(v):
    """Maven-ish comparable key: 1.2.3 > 1.2.3-rc01 > 1.2.3-beta02 > 1.2.3-alpha10."""
    v = v.strip().lower()
    m = re.match(r"^([0-9]+(?:\.[0-9]+)*)(.*)$", v)
    if not m:
        return ((0,), (-10, v))
    nums = [int(x) for x in m.group(1).split(".")]
    while len(nums) > 1 and nums[-1] == 0:
        nums.pop()
    rest = m.group(2).lstrip(".-_")
    if not rest:
        return (tuple(nums), (0, 0, ""))
    qm = re.match(r"^([a-z]*)[.-]?([0-9]*)(.*)$", rest)
    q, n, tail = qm.group(1), qm.group(2), qm.group(3)
    return (tuple(nums), (_QUAL.get(q, 0.5), int(n) if n else 0, tail))


def vmax(a, b):
    if a is None:
        return b
    if b is None:
        return a
    return a if vkey(a) >= vkey(b) else b


def is_release(v):
    return vkey(v)[1][0] == 0 and vkey(v)[1][2] == ""


def parse_version_spec(v):
    """'1.2.3' -> '1.2.3'; '[1.8.2]' / '[1.8.2,1.8.2]' / '[1.0,)' -> lower/exact bound."""
    if v is None:
        return None
    v = v.strip()
    if v and v[0] in "[(":
        inner = v[1:-1]
        parts = [p.strip() for p in inner.split(",")]
        lo = parts[0]
        hi = parts[1] if len(parts) > 1 else lo
        return lo or hi
    return v


# --------------------------------------------------------------------------
# local repository paths
# --------------------------------------------------------------------------
def gadir(g, a):
    return os.path.join(M2, *g.split("."), a)


def fpath(g, a, v, ext, classifier=None):
    name = "%s-%s%s.%s" % (a, v, ("-" + classifier) if classifier else "", ext)
    return os.path.join(gadir(g, a), v, name)


# --------------------------------------------------------------------------
# mvn-based fetching
# --------------------------------------------------------------------------
_DEP_TMPL = ("<dependency><groupId>%s</groupId><artifactId>%s</artifactId>"
             "<version>%s</version><type>%s</type><exclusions><exclusion>"
             "<groupId>*</groupId><artifactId>*</artifactId></exclusion>"
             "</exclusions></dependency>")


def mvn_resolve(items):
    """items: iterable of (g, a, version_or_range, type).  Downloads them (no
    transitives) into the local repo.  Never raises; caller checks files."""
    items = sorted(set(items))
    if not items:
        return
    deps = "\n".join(_DEP_TMPL % it for it in items)
    pom = ("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0"
           "</modelVersion><groupId>tmp.resolve</groupId><artifactId>fetch</artifactId>"
           "<version>1</version><packaging>pom</packaging><dependencies>\n%s\n"
           "</dependencies></project>\n" % deps)
    with tempfile.TemporaryDirectory(prefix="resolve-androidx-") as td:
        with open(os.path.join(td, "pom.xml"), "w") as f:
            f.write(pom)
        cmd = ["mvn", "-B", "-q", "-f", os.path.join(td, "pom.xml"),
               "dependency:resolve", "-DincludeParents=true"]
        r = subprocess.run(cmd, cwd=td, stdout=subprocess.PIPE,
                           stderr=subprocess.STDOUT, text=True)
        if r.returncode != 0:
            # some items are missing; others were still downloaded.  Retry any
            # item that still has no file individually (Maven may stop early).
            return r.stdout
    return ""


def fetch_poms(gavs):
    need = [(g, a, v) for (g, a, v) in gavs if not os.path.exists(fpath(g, a, v, "pom"))]
    if need:
        log("  fetching %d POM(s)" % len(need))
        mvn_resolve((g, a, v, "pom") for g, a, v in need)
        still = [(g, a, v) for (g, a, v) in need if not os.path.exists(fpath(g, a, v, "pom"))]
        if still and len(still) < len(need):
            # retry individually once: a batch failure may have aborted early
            for g, a, v in still:
                mvn_resolve([(g, a, v, "pom")])
    return {gav: os.path.exists(fpath(*gav, "pom")) for gav in gavs}


def fetch_modules(gavs):
    need = [(g, a, v) for (g, a, v) in gavs if not os.path.exists(fpath(g, a, v, "module"))]
    if need:
        log("  fetching %d Gradle module file(s)" % len(need))
        mvn_resolve((g, a, v, "module") for g, a, v in need)


def metadata_versions(g, a):
    files = []
    d = gadir(g, a)
    if os.path.isdir(d):
        files = [os.path.join(d, f) for f in os.listdir(d)
                 if f.startswith("maven-metadata") and f.endswith(".xml")]
    vs = set()
    for f in files:
        try:
            root = ET.parse(f).getroot()
        except ET.ParseError:
            continue
        for el in root.iter():
            if strip_ns(el.tag) == "version" and el.text:
                vs.add(el.text.strip())
    return sorted(vs, key=vkey)


_meta_done = set()


def fetch_metadata(gas):
    need = [(g, a) for (g, a) in gas if (g, a) not in _meta_done]
    if need:
        log("  fetching maven-metadata for %d artifact(s)" % len(need))
        mvn_resolve((g, a, "[0,)", "pom") for g, a in need)
        _meta_done.update(need)


# --------------------------------------------------------------------------
# POM model (parent chain, properties, dependencyManagement, imports)
# --------------------------------------------------------------------------
def strip_ns(tag):
    return tag.split("}", 1)[1] if "}" in tag else tag


def child(el, name):
    if el is None:
        return None
    for c in el:
        if strip_ns(c.tag) == name:
            return c
    return None


def children(el, name):
    if el is None:
        return []
    return [c for c in el if strip_ns(c.tag) == name]


def text(el, name, default=None):
    c = child(el, name)
    if c is None or c.text is None:
        return default
    return c.text.strip()


class Pom:
    def __init__(self, g, a, v, raw):
        self.g, self.a, self.v = g, a, v
        self.raw = raw
        self.packaging = "jar"
        self.deps = []          # (g, a, version|None, scope, optional, type, classifier)
        self.mgmt = {}          # (g, a) -> version  (own + parents + imports)
        self.gradle_metadata = "published-with-gradle-metadata" in raw


_pom_cache = {}


def load_pom(g, a, v, _depth=0):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = fpath(g, a, v, "pom")
    if not os.path.exists(p):
        fetch_poms([key])
    if not os.path.exists(p):
        _pom_cache[key] = None
        return None
    raw = open(p, encoding="utf-8", errors="replace").read()
    root = ET.fromstring(raw.encode("utf-8"))
    pom = Pom(g, a, v, raw)

    props = {}
    parent_pom = None
    par = child(root, "parent")
    if par is not None and _depth < 15:
        pg, pa, pv = text(par, "groupId"), text(par, "artifactId"), text(par, "version")
        parent_pom = load_pom(pg, pa, pv, _depth + 1)
        if parent_pom is not None:
            props.update(parent_pom._props)
            pom.mgmt.update(parent_pom.mgmt)
    pel = child(root, "properties")
    for pe in (list(pel) if pel is not None else []):
        if pe.text is not None:
            props[strip_ns(pe.tag)] = pe.text.strip()
    props.update({"project.version": v, "pom.version": v, "version": v,
                  "project.groupId": g, "pom.groupId": g, "groupId": g,
                  "project.artifactId": a, "artifactId": a})
    if par is not None:
        props["project.parent.version"] = text(par, "version")
        props["project.parent.groupId"] = text(par, "groupId")
    pom._props = props

    def interp(s, n=0):
        if s is None or "${" not in s or n > 10:
            return s
        return interp(re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s), n + 1)

    pom.packaging = (text(root, "packaging") or "jar").strip()

    dm = child(child(root, "dependencyManagement"), "dependencies")
    for d in children(dm, "dependency"):
        dg, da = interp(text(d, "groupId")), interp(text(d, "artifactId"))
        dv = parse_version_spec(interp(text(d, "version")))
        if text(d, "scope") == "import" and (text(d, "type") or "") == "pom" and dv:
            bom = load_pom(dg, da, dv, _depth + 1)
            if bom is not None:
                for k, bv in bom.mgmt.items():
                    pom.mgmt.setdefault(k, bv)
            continue
        if dg and da and dv:
            pom.mgmt[(dg, da)] = dv
    pom.own_mgmt = {}
    for d in children(dm, "dependency"):
        dg, da = interp(text(d, "groupId")), interp(text(d, "artifactId"))
        dv = parse_version_spec(interp(text(d, "version")))
        if text(d, "scope") != "import" and dg and da and dv:
            pom.own_mgmt[(dg, da)] = dv

    for d in children(child(root, "dependencies"), "dependency"):
        dg, da = interp(text(d, "groupId")), interp(text(d, "artifactId"))
        dv = parse_version_spec(interp(text(d, "version")))
        if dv is None:
            dv = pom.mgmt.get((dg, da))
        scope = (text(d, "scope") or "compile").strip()
        optional = (text(d, "optional") or "false").strip().lower() == "true"
        pom.deps.append((dg, da, dv, scope, optional,
                         text(d, "type") or "jar", text(d, "classifier")))
    # parent-declared dependencies are inherited
    if parent_pom is not None:
        have = {(x[0], x[1]) for x in pom.deps}
        pom.deps += [x for x in parent_pom.deps if (x[0], x[1]) not in have]
    _pom_cache[key] = pom
    return pom


def kmp_redirect(pom):
    """Return the platform artifactId a KMP root module redirects to, or None."""
    g, a, v = pom.g, pom.a, pom.v
    mp = fpath(g, a, v, "module")
    if not os.path.exists(mp):
        return None
    try:
        data = json.load(open(mp))
    except (ValueError, OSError):
        return None
    android = jvm = None
    for var in data.get("variants", []):
        at = var.get("available-at")
        if not at:
            continue
        attrs = var.get("attributes", {})
        if attrs.get("org.gradle.category", "library") != "library":
            continue
        if attrs.get("org.gradle.usage") not in ("java-runtime", "java-api"):
            continue
        mod = at.get("module")
        if at.get("group", g) != g or not mod:
            continue
        env = attrs.get("org.gradle.jvm.environment")
        plat = attrs.get("org.jetbrains.kotlin.platform.type")
        if env == "android" or plat == "androidJvm":
            android = android or mod
        elif plat == "jvm" or env == "standard-jvm":
            if "stub" not in mod:
                jvm = jvm or mod
            else:
                jvm = jvm or None
    return android or jvm


# --------------------------------------------------------------------------
# classification
# --------------------------------------------------------------------------
def is_hidden(g, a):
    """Not printed (set by hand in the pom); versions reported."""
    if g == "org.jetbrains.kotlin" and a.startswith("kotlin-stdlib"):
        return True
    if g == "org.jetbrains.kotlinx" and a.startswith("kotlinx-coroutines-"):
        return True
    if g == "junit" or g.startswith("org.hamcrest"):
        return True
    return False


def is_androidx(g):
    return g == "androidx" or g.startswith("androidx.") or g.startswith("com.google.android.")


# --------------------------------------------------------------------------
# resolution
# --------------------------------------------------------------------------
class Store:
    """Facts gathered from POMs / .module / metadata, shared between resolutions."""
    def __init__(self, drop=()):
        self.drop = set(drop)           # (g,a) never followed nor printed
        self.info = {}                  # GAV -> (deps [(g,a,v)], constraints [(g,a,v)])
        self.virtual = {}               # GAV of a KMP root -> platform artifactId
        self.bump = {}                  # GAV (unserved) -> served version
        self.bumped = []                # (g, a, from, to, why)
        self.packaging = {}             # GAV -> aar/jar/pom
        self.unresolved = set()

    def norm(self, g, a, v):
        """-> ((g,a), v') after unserved-version bump."""
        ga = (g, a)
        seen = set()
        while (ga[0], ga[1], v) in self.bump and v not in seen:
            seen.add(v)
            v = self.bump[(ga[0], ga[1], v)]
        return ga, v

    def known(self, ga, v):
        return (ga[0], ga[1], v) in self.info or (ga[0], ga[1], v) in self.unresolved

    def bump_unserved(self, missing, root_mode=False):
        fetch_metadata([(g, a) for g, a, v in missing])
        for g, a, v in missing:
            if (g, a, v) in self.bump:
                continue
            vs = metadata_versions(g, a)
            new = None
            if root_mode:
                mm = vkey(v)[0][:2]
                same = [x for x in vs if vkey(x)[0][:2] == mm and is_release(x)]
                newer = [x for x in same if vkey(x) > vkey(v)]
                older = [x for x in same if vkey(x) < vkey(v)]
                new = newer[0] if newer else (older[-1] if older else None)
                if new is None:
                    # nothing served on the same major.minor line: next newer
                    # release, else the nearest older release
                    rel = [x for x in vs if is_release(x)]
                    up = [x for x in rel if vkey(x) > vkey(v)]
                    down = [x for x in rel if vkey(x) < vkey(v)]
                    new = up[0] if up else (down[-1] if down else None)
                    if new is not None:
                        log("  WARN: no served %s.x of %s:%s (served: %s); falling back to %s"
                            % (".".join(map(str, mm)), g, a, ", ".join(vs[-6:]), new))
            else:
                cand = [x for x in vs if vkey(x) > vkey(v)]
                rel = [x for x in cand if is_release(x)]
                new = rel[0] if rel else (cand[0] if cand else None)
            if new is None:
                log("ERROR: %s:%s:%s is not served and no replacement found (served: %s)"
                    % (g, a, v, ", ".join(vs[-8:]) or "none"))
                self.unresolved.add((g, a, v))
                continue
            why = "root version not served" if root_mode else "not served"
            log("  BUMP %s:%s %s -> %s (%s)" % (g, a, v, new, why))
            self.bump[(g, a, v)] = new
            self.bumped.append((g, a, v, new, why))

    def process_batch(self, gavs):
        gavs = sorted(set(gavs))
        ok = fetch_poms(gavs)
        miss = [gav for gav in gavs if not ok[gav]]
        if miss:
            self.bump_unserved(miss)
        present = [gav for gav in gavs if ok[gav]]
        poms = {gav: load_pom(*gav) for gav in present}
        need_mod = [gav for gav, p in poms.items() if p is not None and p.gradle_metadata]
        fetch_modules(need_mod)
        for gav in present:
            self.process(gav, poms[gav])

    def process(self, gav, pom):
        g, a, v = gav
        if pom is None:
            self.unresolved.add(gav)
            return
        cons = []
        if pom.gradle_metadata:   # Gradle constraints end up in <dependencyManagement>
            cons = [(cg, ca, cv) for (cg, ca), cv in sorted(pom.own_mgmt.items())]
        red = kmp_redirect(pom) if pom.gradle_metadata else None
        if red and red != a:
            # KMP root: a virtual node whose only dependency is its platform
            # artifact at the same version (not printed itself)
            log("  KMP %s:%s:%s -> %s" % (g, a, v, red))
            self.virtual[gav] = red
            self.info[gav] = ([(g, red, v)], cons)
            return
        pk = pom.packaging.lower()
        self.packaging[gav] = pk if pk in ("aar", "pom") else "jar"
        deps = []
        for dg, da, dv, scope, optional, dtype, cls in pom.deps:
            if scope not in ("compile", "runtime") or optional or not dg or not da:
                continue
            if dv is None:
                log("  WARN %s:%s:%s: dependency %s:%s has no version" % (g, a, v, dg, da))
                continue
            deps.append((dg, da, dv))
        self.info[gav] = (deps, cons)


class Resolver:
    """Fixpoint: versions = max over roots + requests of the nodes reachable
    with the current versions (+ constraints of those nodes on reachable
    artifacts); evicted versions' requests do not count."""

    def __init__(self, store, roots):
        self.s = store
        self.roots = roots

    def root_req(self):
        r = {}
        for g, a, v in self.roots:
            ga, v = self.s.norm(g, a, v)
            if ga not in self.s.drop:
                r[ga] = vmax(r.get(ga), v)
        return r

    def step(self, req, use_cons=True):
        """One evaluation: returns (newreq, hidden, reach, pending)."""
        s = self.s
        newreq = self.root_req()
        hidden, reach, pending = {}, set(), set()
        stack = list(newreq)
        cons = []
        while stack:
            ga = stack.pop()
            if ga in reach:
                continue
            reach.add(ga)
            v = req.get(ga, newreq.get(ga))
            gav = (ga[0], ga[1], v)
            if gav not in s.info:
                if gav not in s.unresolved:
                    pending.add(gav)
                continue
            deps, c = s.info[gav]
            cons += c
            for dg, da, dv in deps:
                if (dg, da) in s.drop:
                    continue
                nga, nv = s.norm(dg, da, dv)
                if nga in s.drop:
                    continue
                if is_hidden(*nga):
                    hidden[nga] = vmax(hidden.get(nga), nv)
                    continue
                newreq[nga] = vmax(newreq.get(nga), nv)
                if nga not in reach:
                    stack.append(nga)
        changed = use_cons
        while changed:      # constraints can chain through bumps
            changed = False
            for cg, ca, cv in cons:
                nga, nv = s.norm(cg, ca, cv)
                if nga in newreq and nga in reach:
                    m = vmax(newreq[nga], nv)
                    if m != newreq[nga]:
                        newreq[nga], changed = m, True
                elif nga in hidden:
                    hidden[nga] = vmax(hidden[nga], nv)
        for ga in list(newreq):
            newreq[ga] = s.norm(ga[0], ga[1], newreq[ga])[1]
        return newreq, hidden, reach, pending

    def run(self):
        s = self.s
        rgavs = [tuple(r) for r in self.roots]
        ok = fetch_poms(rgavs)
        miss = [gav for gav in rgavs if not ok[gav]]
        if miss:
            s.bump_unserved(miss, root_mode=True)
        # Phase 1 resolves dependency edges only, phase 2 adds the constraints
        # starting from phase 1's answer.  Doing constraints from the start
        # lets a transient (later evicted) request raise a sibling group that
        # then keeps itself up through its own mutual constraints.
        req = {}
        for use_cons in (False, True):
            req, hidden, reach = self.solve(req, use_cons)
        self.req = {ga: v for ga, v in req.items() if ga in reach}
        self.hidden = hidden
        self.reach = reach
        return self

    def solve(self, req, use_cons):
        s = self.s
        history, level = [], 0
        while True:
            newreq, hidden, reach, pending = self.step(req, use_cons)
            # make sure every node that may be reached has been read
            todo = {(g, a, v) for (g, a), v in newreq.items()
                    if (g, a) in reach or (g, a) not in req}
            todo = {x for x in todo | pending if x not in s.info and x not in s.unresolved}
            if todo:
                level += 1
                log("level %d: %d artifact(s)" % (level, len(todo)))
                s.process_batch(todo)
                req = newreq
                continue
            if newreq == req:
                break
            key = tuple(sorted(newreq.items()))
            if key in history:
                log("WARN: version selection oscillates; using the max of the cycle")
                for ga, v in req.items():
                    newreq[ga] = vmax(newreq.get(ga), v)
                req = newreq
                newreq, hidden, reach, pending = self.step(req, use_cons)
                break
            history.append(key)
            req = newreq
        return newreq, hidden, reach

    def reachable(self, root_gas):
        seen = set()
        stack = list(root_gas)
        while stack:
            ga = stack.pop()
            if ga in seen or ga not in self.req:
                continue
            seen.add(ga)
            deps, _ = self.s.info.get((ga[0], ga[1], self.req[ga]), ([], []))
            for dg, da, dv in deps:
                stack.append(self.s.norm(dg, da, dv)[0])
        return seen


def parse_args(argv):
    main, test, mode, opts = [], [], None, set()
    for x in argv:
        if x in ("main", "test"):
            mode = x
        elif x.startswith("--drop="):
            opts.add(("drop", tuple(x.split("=", 1)[1].split(":")[:2])))
        elif x.startswith("--"):
            opts.add(x)  # --no-aar-check, --why=G:A
        else:
            parts = x.split(":")
            if len(parts) != 3 or mode is None:
                sys.exit("bad argument %r (usage: main G:A:V ... test G:A:V ...)" % x)
            (main if mode == "main" else test).append(tuple(parts))
    return main, test, opts


def dep_xml(g, a, v, typ, scope, androidx):
    s = "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>" % (g, a, v)
    if androidx or typ != "jar":
        s += "<type>%s</type>" % typ
    if scope:
        s += "<scope>%s</scope>" % scope
    if androidx:
        s += ("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
              "</exclusion></exclusions>")
    return s + "</dependency>"


def check_aars(items):
    aars = [(g, a, v) for g, a, v, t in items if t == "aar"]
    need = [x for x in aars if not os.path.exists(fpath(*x, "aar"))]
    if need:
        log("fetching %d AAR(s) for the minCompileSdk check" % len(need))
        mvn_resolve((g, a, v, "aar") for g, a, v in need)
    bad = []
    for g, a, v in aars:
        p = fpath(g, a, v, "aar")
        if not os.path.exists(p):
            log("  WARN: AAR missing for %s:%s:%s" % (g, a, v))
            bad.append((g, a, v, "missing"))
            continue
        try:
            with zipfile.ZipFile(p) as z:
                try:
                    t = z.read("META-INF/com/android/build/gradle/aar-metadata.properties").decode()
                except KeyError:
                    continue
        except zipfile.BadZipFile:
            bad.append((g, a, v, "bad zip"))
            continue
        m = re.search(r"^minCompileSdk\s*=\s*(\d+)", t, re.M)
        if m and int(m.group(1)) > MAX_COMPILE_SDK:
            bad.append((g, a, v, "minCompileSdk=" + m.group(1)))
    if bad:
        for b in bad:
            log("  AAR PROBLEM %s:%s:%s %s" % b)
    else:
        log("minCompileSdk check: all %d AAR(s) have minCompileSdk <= %d"
            % (len(aars), MAX_COMPILE_SDK))
    return bad


def main():
    main_roots, test_roots, opts = parse_args(sys.argv[1:])
    if not main_roots and not test_roots:
        sys.exit(__doc__)
    log("== resolving main closure")
    drop = [o[1] for o in opts if isinstance(o, tuple) and o[0] == "drop"]
    for d in drop:
        log("dropping %s:%s (--drop)" % d)
    store = Store(drop)
    rmain = Resolver(store, main_roots).run()
    log("== resolving main+test closure")
    rall = Resolver(store, main_roots + test_roots).run()

    def real(r, gas):
        return {ga for ga in gas if (ga[0], ga[1], r.req[ga]) not in store.virtual}
    main_set = real(rall, rall.reachable([(g, a) for g, a, v in main_roots]))
    all_set = real(rall, set(rall.req))
    main_only_set = real(rmain, set(rmain.req))

    # versions: one version per artifact in a Maven pom -> use the combined one,
    # but report where test dependencies raise a main artifact.
    for ga in sorted(main_only_set):
        va, vb = rmain.req.get(ga), rall.req.get(ga)
        if vb is None:
            log("NOTE: with the test roots, %s:%s (%s) is no longer reached" % (ga[0], ga[1], va))
        elif va != vb:
            log("NOTE: adding the test roots changes %s:%s %s -> %s" % (ga[0], ga[1], va, vb))
    extra = sorted(main_set - main_only_set)
    if extra:
        log("NOTE: main closure grows because of test-driven versions: %s"
            % ", ".join("%s:%s" % x for x in extra))

    for o in sorted(x for x in opts if isinstance(x, str) and x.startswith("--why=")):
        wg, wa = o.split("=", 1)[1].split(":")[:2]
        log("why %s:%s (selected %s):" % (wg, wa, rall.req.get((wg, wa))))
        for ga, v in sorted(rall.req.items()):
            deps, cons = store.info.get((ga[0], ga[1], v), ([], []))
            for kind, lst in (("depends on", deps), ("constrains", cons)):
                for dg, da, dv in lst:
                    if (dg, da) == (wg, wa):
                        log("  %s:%s:%s %s %s" % (ga[0], ga[1], v, kind, dv))
        for g, a, v in main_roots + test_roots:
            if (g, a) == (wg, wa):
                log("  root %s" % v)

    items, lines = [], []
    for scope_name, gas in (("", sorted(main_set)), ("test", sorted(all_set - main_set))):
        for g, a in gas:
            v = rall.req[(g, a)]
            if (g, a, v) in store.virtual:
                continue
            typ = store.packaging.get((g, a, v), "jar")
            items.append((g, a, v, typ))
            lines.append(dep_xml(g, a, v, typ, scope_name or None, is_androidx(g)))
    print("\n".join(lines))

    log("== summary")
    log("main: %d, test-only: %d" % (len(main_set), len(all_set - main_set)))
    for (g, a, v, new, why) in store.bumped:
        log("version changed: %s:%s %s -> %s (%s)" % (g, a, v, new, why))
    for ga, v in sorted(rall.hidden.items()):
        log("hand-managed: %s:%s highest requested %s" % (ga[0], ga[1], v))
    kv = None
    for (g, a), v in rall.hidden.items():
        if g == "org.jetbrains.kotlin" and a.startswith("kotlin-stdlib"):
            kv = vmax(kv, v)
    cv = None
    for (g, a), v in rall.hidden.items():
        if a.startswith("kotlinx-coroutines-"):
            cv = vmax(cv, v)
    for (g, a), v in sorted(rmain.hidden.items()):
        if rall.hidden.get((g, a)) != v:
            log("  (main roots alone: %s:%s %s)" % (g, a, v))
    log("KOTLIN_STDLIB=%s" % kv)
    log("KOTLINX_COROUTINES=%s" % cv)
    if store.unresolved:
        log("UNRESOLVED: %s" % ", ".join(":".join(x) for x in sorted(store.unresolved)))
    if "--no-aar-check" not in opts:
        check_aars(items)


if __name__ == "__main__":
    main()
