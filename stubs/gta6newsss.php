<?php // Stand-in for the news feed: answers with the rows of the file named in NEWS, one JSON object a line.
echo json_encode(['students' => array_map('json_decode', file(getenv('NEWS'), FILE_IGNORE_NEW_LINES | FILE_SKIP_EMPTY_LINES))]);
