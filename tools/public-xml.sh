#!/bin/sh
# Writes aapt's <public> list from an R class, so that the packaged resource
# table keeps the ids written there.  Usage: public-xml.sh R.java out-res-dir
set -e
mkdir -p "$2/values"
awk 'BEGIN { print "<resources>" }
     /static final class/ { type = $5 }
     /static final int/ { sub(";", "", $7); printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, $5, $7 }
     END { print "</resources>" }' "$1" > "$2/values/public.xml"
