#!/usr/bin/env python3
"""Gradle-like ("highest version wins") transitive closure of Maven/Google artifacts.

Maven cannot resolve AndroidX graphs by itself: Google POMs list AAR dependencies
without <type>aar</type> (Maven then looks for a .jar that does not exist), and they
contain exact-version ranges such as [2.6.1] that make Maven's resolver give up on
conflicts.  This script walks the POMs itself (downloading missing ones with the
ordinary `mvn dependency:get` client), picks the highest requested version of every
group:artifact, and prints a flat list "group:artifact:version:packaging".
The flat list is then written into pom.xml with <exclusions>*</exclusions>
on every entry, so Maven never resolves transitively.

usage: resolve_closure.py ROOTS_FILE [PINS_FILE]
  ROOTS_FILE: one g:a:v per line (# comments allowed)
  PINS_FILE : optional g:a:v lines that force a version (override "highest wins")
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP = set(l.strip() for l in os.environ.get("SKIP_GA", "").split(",") if l.strip())


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ""))
        else:
            q = {"alpha": -4, "beta": -3, "rc": -2, "m": -5}.get(re.sub(r"\d+", "", p.lower()), -1)
            out.append((0, q, p))
    # release > prerelease with same prefix
    out.append((1, 0, "")) if all(x[0] == 1 for x in out) else None
    return out


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def ensure_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                        "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        raise SystemExit(f"cannot fetch POM {g}:{a}:{v}")
    return p


def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


_cache = {}


def load(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    root = ET.parse(ensure_pom(g, a, v)).getroot()
    props = {"project.version": v, "project.groupId": g, "pom.version": v, "version": v}
    parent = root.find(NS + "parent")
    pdeps_mgmt = {}
    if parent is not None:
        pg, pa, pv = txt(parent, "groupId"), txt(parent, "artifactId"), txt(parent, "version")
        pinfo = load(pg, pa, pv)
        props.update(pinfo["props"])
        pdeps_mgmt = dict(pinfo["mgmt"])
        props["project.parent.version"] = pv
        props["project.version"] = v
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    mgmt = dict(pdeps_mgmt)
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            mgmt[(sub(txt(d, "groupId")), sub(txt(d, "artifactId")))] = sub(txt(d, "version") or "")
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            scope = txt(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or (txt(d, "optional") or "") == "true":
                continue
            dg, da = sub(txt(d, "groupId")), sub(txt(d, "artifactId"))
            dv = txt(d, "version")
            dv = sub(dv) if dv else mgmt.get((dg, da))
            if not dv:
                print(f"WARN no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
                continue
            m = re.match(r"^\[([^,\]]+)(,\s*([^\]]*))?\]$", dv)
            if m:
                dv = m.group(1)
            deps.append((dg, da, dv))
    info = {"packaging": txt(root, "packaging") or "jar", "deps": deps, "props": props, "mgmt": mgmt}
    _cache[key] = info
    return info


def main():
    roots = [l.split("#")[0].strip() for l in open(sys.argv[1])]
    roots = [r.split(":") for r in roots if r]
    pins = {}
    if len(sys.argv) > 2:
        for l in open(sys.argv[2]):
            l = l.split("#")[0].strip()
            if l:
                g, a, v = l.split(":")
                pins[(g, a)] = v
    chosen = {}
    missing = set()
    for _ in range(50):
        want = {}
        todo = [(g, a, v) for g, a, v in roots]
        seen = set()
        while todo:
            g, a, v = todo.pop()
            if f"{g}:{a}" in SKIP:
                continue
            want.setdefault((g, a), set()).add(v)
            cv = pins.get((g, a)) or chosen.get((g, a), v)
            if (g, a, cv) in seen:
                continue
            seen.add((g, a, cv))
            try:
                todo.extend(load(g, a, cv)["deps"])
            except SystemExit:
                # a version the registry lacks: fine as long as a higher requested one wins
                missing.add((g, a, cv))
        new = {ga: pins.get(ga) or max(vs, key=vkey) for ga, vs in want.items()}
        if new == chosen:
            break
        chosen = new
    for (g, a), v in sorted(chosen.items()):
        if (g, a, v) in missing:
            raise SystemExit(f"cannot fetch POM {g}:{a}:{v}")
        print(f"{g}:{a}:{v}:{load(g, a, v)['packaging']}")


if __name__ == "__main__":
    main()
