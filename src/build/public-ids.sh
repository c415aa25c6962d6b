#!/bin/sh
# Derives from R.java ($1) the values file $2 that pins each resource to R.java's id, for aapt.
mkdir -p "$(dirname "$2")"
awk '
  BEGIN { print "<resources>" }
  / class [a-z]+ \{/ { type = $5 }
  / static int / {
    split($4, field, /[=;]/)
    name = field[1]
    if (type == "style") gsub(/_/, ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, field[2]
  }
  END { print "</resources>" }
' "$1" > "$2"
